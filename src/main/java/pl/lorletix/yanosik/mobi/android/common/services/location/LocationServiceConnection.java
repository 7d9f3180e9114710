/*
 * Completes the recorder's binding: casts the binder to LocationBinder, stores the LocationService
 * on the recorder and registers the recorder's listener, after which GPS fixes start reaching the
 * recorder.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LocationServiceConnection implements ServiceConnection {

    final LocationRecorderService service;

    LocationServiceConnection(LocationRecorderService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(final ComponentName name,
                                   final IBinder binder) {
        // The cast assumes LocationService hands out a LocationBinder from onBind.
        service.locationService = ((LocationBinder) binder).getService();
        service.locationService.addListener(service.listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
