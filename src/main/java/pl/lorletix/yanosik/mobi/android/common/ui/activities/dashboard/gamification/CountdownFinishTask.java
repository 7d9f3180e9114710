/*
 * Runs on the UI thread when the share countdown ends. It sets the timeout indicator to zero
 * seconds, redraws it, and closes the share dialog if it is still showing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

/**
 * Task for finishing countdown timer
 */
class CountdownFinishTask implements Runnable {
    final ShareCountdownTimer timer;

    CountdownFinishTask(ShareCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.owner.timeoutIndicator.setSecToFinish(0);
        timer.owner.timeoutIndicator.invalidate();
        if (timer.owner.shareDialog != null && timer.owner.shareDialog.isShowing()) {
            timer.owner.shareDialog.dismiss();
        }
    }
}
