/*
 * Redraws the widget adapter and list view after a network response made some listening widget
 * visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class NotifyWidgetsChangedRunnable implements Runnable {
    final DashboardListener listener;

    NotifyWidgetsChangedRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    public void run() {
        this.listener.control.widgetAdapter.notifyDataSetChanged();
        this.listener.control.refreshListView();
    }
}
