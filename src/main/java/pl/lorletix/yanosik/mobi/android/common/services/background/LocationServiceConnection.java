/*
 * Once the location service is bound, stores it on BackgroundAlertsService, registers that
 * service's locationListener with it and starts it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class LocationServiceConnection implements ServiceConnection {

    final BackgroundAlertsService service;

    LocationServiceConnection(BackgroundAlertsService service) {
        this.service = service;
    }

    /**
     * The binder must be a LocationBinder; any other type fails the cast.
     */
    public void onServiceConnected(ComponentName comp, IBinder binder) {
        // Take the location service from the binder and start receiving updates
        service.locationService = ((LocationBinder) binder).getService();
        service.locationService.addListener(service.locationListener);
        service.locationService.start();
    }

    /**
     * Disconnection clears nothing, so service.locationService keeps pointing at the old instance.
     */
    public void onServiceDisconnected(ComponentName impl) {

    }
}
