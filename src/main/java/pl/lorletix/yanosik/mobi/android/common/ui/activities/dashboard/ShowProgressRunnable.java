/*
 * Turns on the footer refresh indicator when run.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ShowProgressRunnable implements Runnable {
    final DashboardControl control;

    ShowProgressRunnable(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void run() {
        this.control.setFooterRefreshing(true);
    }
}
