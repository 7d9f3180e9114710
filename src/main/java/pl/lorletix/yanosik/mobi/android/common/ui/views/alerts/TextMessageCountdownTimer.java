/*
 * Drives the text message countdown: each tick stores the remaining seconds in the alert's status,
 * and finishing posts a close task.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class TextMessageCountdownTimer extends TimedRepeater {

    final TextMessageAlertView alert;

    TextMessageCountdownTimer(TextMessageAlertView alert, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.alert = alert;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to whole seconds, so 9600 ms gives 10 and 4400 ms gives 4.
        alert.getInformStatus().setAlertRadius((int) Math.round(millisUntilFinished / 1000.0));
        alert.postInformStatus(alert.getInformStatus());
    }

    @Override
    public void onFinish() {
        // Posts nothing when no listener is set; otherwise the close runs from the view's message
        // queue.
        if(alert.stateListener != null)
            alert.post(new TextMessageTimerCloseTask(this));
    }
}
