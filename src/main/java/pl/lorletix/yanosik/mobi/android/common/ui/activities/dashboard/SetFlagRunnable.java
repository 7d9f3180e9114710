/*
 * Defers a call to the control's refresh, passing the boolean captured at construction.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class SetFlagRunnable implements Runnable {
    final DashboardControl control;
    final boolean flag;

    SetFlagRunnable(DashboardControl dashboardControl, boolean z) {
        this.control = dashboardControl;
        this.flag = z;
    }

    public void run() {
        this.control.refresh(this.flag);
    }
}
