/*
 * Replaces the control's widget models with a freshly built list and rebuilds their views, then
 * leaves background mode, marks the connection up and starts PingService.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.PingService;

class UpdateWidgetsRunnable implements Runnable {
    final DashboardListener listener;
    final List widgets;

    UpdateWidgetsRunnable(DashboardListener dashboardListener, List list) {
        this.listener = dashboardListener;
        this.widgets = list;
    }

    public void run() {
        // Without an adapter nothing happens and the new list is dropped.
        if (this.listener.control.widgetAdapter != null) {
            // The list is cleared and refilled rather than reassigned, so anything holding
            // control.widgetModels sees the new contents.
            this.listener.control.widgetModels.clear();
            this.listener.control.widgetModels.addAll(this.widgets);
            this.listener.control.widgetAdapter.notifyDataSetChanged();
            this.listener.control.rebuildWidgetViews();
            this.listener.control.setBackgroundMode(false);
            this.listener.control.onConnectionStateChanged(true);
            PingService.start();
        }
    }
}
