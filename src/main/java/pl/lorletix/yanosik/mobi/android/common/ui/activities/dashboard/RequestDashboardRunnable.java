/*
 * Calls requestDashboard(false) on the service, reaching it through
 * listener.control.dashboardService, each time it runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class RequestDashboardRunnable implements Runnable {
    final DashboardListener listener;

    RequestDashboardRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    /**
     * Needs dashboardService bound. It is posted only after a successful customize save.
     */
    public void run() {
        this.listener.control.dashboardService.requestDashboard(false);
    }
}
