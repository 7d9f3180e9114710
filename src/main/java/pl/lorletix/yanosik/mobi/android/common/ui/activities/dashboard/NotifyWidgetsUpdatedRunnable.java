/*
 * Redraws the widget adapter and list view after a message that some enabled, listening widget
 * accepts.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class NotifyWidgetsUpdatedRunnable implements Runnable {
    final DashboardListener listener;

    NotifyWidgetsUpdatedRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    public void run() {
        this.listener.control.widgetAdapter.notifyDataSetChanged();
        this.listener.control.refreshListView();
    }
}
