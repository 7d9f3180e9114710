/*
 * Refreshes the widget list view without replacing models, leaves background mode, marks the
 * connection up and starts PingService; DashboardListener posts it when widget types are
 * unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.PingService;

class ReloadRunnable implements Runnable {
    final DashboardListener listener;

    ReloadRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    public void run() {
        this.listener.control.refreshListView();
        this.listener.control.setBackgroundMode(false);
        this.listener.control.onConnectionStateChanged(true);
        PingService.start();
    }
}
