/*
 * Once bound to the location service, stores the service in PrimaryControl, registers
 * PrimaryControl's location listener and starts the service. On disconnection gpsService is left
 * as it was.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class ServiceBindingListener implements ServiceConnection {

    final PrimaryControl outer;

    ServiceBindingListener(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        outer.gpsService = ((LocationBinder) service).getService();
        // The listener is added before start, so updates after starting can reach it.
        outer.gpsService.addListener(outer.locationUpdateListener);
        outer.gpsService.start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
