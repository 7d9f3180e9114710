/*
 * Delays a geocode search: when the countdown ends, a new background thread runs GeocodeRunnable,
 * which reads the control's search text; ticks are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.CountDownTimer;

class CloseCountDownTimer extends CountDownTimer {
    final DashboardControl control;

    CloseCountDownTimer(DashboardControl dashboardControl, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.control = dashboardControl;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        // A fresh thread for each finish keeps the search call off the thread that delivers the
        // timer callbacks.
        new Thread(new GeocodeRunnable(this)).start();
    }
}
