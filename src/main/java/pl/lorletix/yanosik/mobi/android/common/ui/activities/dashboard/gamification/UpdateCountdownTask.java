/*
 * Sets the timeout indicator to whole seconds left. Integer division rounds down, so 29999 ms
 * shows 29.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

/**
 * Task for updating countdown timer
 */
class UpdateCountdownTask implements Runnable {

    final ShareCountdownTimer timer;
    final long millisLeft;

    UpdateCountdownTask(ShareCountdownTimer timer, long millisLeft) {
        this.timer = timer;
        this.millisLeft = millisLeft;
    }

    @Override
    public void run() {
        timer.owner.timeoutIndicator.setSecToFinish((int) (millisLeft / 1000));
    }
}
