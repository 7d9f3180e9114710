/*
 * Countdown that closes the given speed limit dialog through dismissDialog when it finishes. Ticks
 * do nothing, so only the total duration chosen by the caller matters.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.os.CountDownTimer;

class DismissCountDownTimer extends CountDownTimer {
    final SpeedLimitDialog dialog;

    DismissCountDownTimer(SpeedLimitDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        dialog.dismissDialog();
    }
}
