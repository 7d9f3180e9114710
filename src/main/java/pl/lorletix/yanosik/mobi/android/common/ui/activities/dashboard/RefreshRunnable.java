/*
 * Restarts the dashboard widgets by calling the control's startWidgets when run.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class RefreshRunnable implements Runnable {
    final DashboardControl control;

    RefreshRunnable(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void run() {
        this.control.startWidgets();
    }
}
