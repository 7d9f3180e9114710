/*
 * Receives the LocationService binding for NewPoiService, stores the bound service on it and
 * subscribes it to location callbacks, which NewPoiService removes again in onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class PoiServiceConnection implements ServiceConnection {

    final NewPoiService service;

    PoiServiceConnection(NewPoiService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder serviceBinder) {
        // The cast assumes the binder comes from LocationService, the only service NewPoiService
        // binds with this connection.
        LocationBinder binder = (LocationBinder) serviceBinder;
        service.locationService = binder.getService();
        service.locationService.addListener(service);
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        //nothing to do here
    }
}
