/*
 * Binds the dashboard service to DashboardControl: on connection it stores the service, registers
 * the control's DashboardListener and hands over the shared widget list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardBinder;

class DashboardServiceConnection implements ServiceConnection {
    final DashboardControl control;

    DashboardServiceConnection(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Until this runs, dashboardService is null and DashboardListener.onWidgetsReceived
        // ignores incoming widget lists.
        this.control.dashboardService = ((DashboardBinder) iBinder).getService();
        this.control.dashboardService.setCallback(this.control.dashboardListener);
        this.control.dashboardService.setWidgets(this.control.widgetList);
    }

    /**
     * Disconnection leaves the stored service reference in place.
     */
    public void onServiceDisconnected(ComponentName name) {
    }
}
