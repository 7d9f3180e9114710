/*
 * Drives the share dialog's countdown. Each tick, and the final finish event, is posted to the
 * owner's activity UI thread as an UpdateCountdownTask or a CountdownFinishTask, which update the
 * owner's timeout indicator and dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

/**
 * Countdown timer for the share dialog
 */
class ShareCountdownTimer extends TimedRepeater {
    final ShareDialogController owner;

    ShareCountdownTimer(ShareDialogController owner, long duration, long interval) {
        super(duration, interval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.activity.runOnUiThread(new UpdateCountdownTask(this, millisUntilFinished));
    }

    @Override
    public void onFinish() {
        owner.activity.runOnUiThread(new CountdownFinishTask(this));
    }
}
