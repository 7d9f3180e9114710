/*
 * Stores the bound geocode service and subscribes the control's geocode listener to its results.
 * When the list is in history mode, it shows the history at once.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeBinder;

class GeocodeServiceConnection implements ServiceConnection {
    final DashboardControl control;

    GeocodeServiceConnection(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.control.geocodeService = ((GeocodeBinder) iBinder).getService();
        this.control.geocodeService.addListener(this.control.geocodeListener);
        // showHistory runs only after geocodeService is set and the listener has been added.
        if (this.control.listMode == SearchMode.HISTORY) {
            this.control.showHistory();
        }
    }

    /**
     * Disconnection does nothing, so geocodeService keeps its last value.
     */
    public void onServiceDisconnected(ComponentName name) {
    }
}
