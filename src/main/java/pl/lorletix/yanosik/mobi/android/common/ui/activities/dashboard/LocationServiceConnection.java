/*
 * On binding, stores the location service, registers the control's location listener and starts
 * location updates; disconnection changes nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class LocationServiceConnection implements ServiceConnection {
    final DashboardControl control;

    LocationServiceConnection(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.control.locationService = ((LocationBinder) iBinder).getService();
        // The listener is added before start() is called.
        this.control.locationService.addListener(this.control.locationListener);
        this.control.locationService.start();
    }

    public void onServiceDisconnected(ComponentName name) {
    }
}
