/*
 * Countdown for an undercover alert. Each tick writes the remaining whole seconds into the
 * status's alert radius and reposts the status. When it finishes, it posts a close task to the
 * view's queue if a listener is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class UndercoverCountdownTimer extends TimedRepeater {
    final UndercoverAlertView owner;

    UndercoverCountdownTimer(UndercoverAlertView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Example: 9400 ms left gives 9.4, which rounds to 9, while 9600 ms gives 10.
        int alertRadius = (int) Math.round(millisUntilFinished / 1000.0);
        owner.getInformStatus().setAlertRadius(alertRadius);
        owner.postInformStatus(owner.getInformStatus());
    }

    @Override
    public void onFinish()
    {
        if(owner.stateListener != null)
            owner.post(new UndercoverTimerFinishTask(this));
    }
}
