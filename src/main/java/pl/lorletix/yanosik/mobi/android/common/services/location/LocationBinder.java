/*
 * LocationService.onBind returns this binder. A bound client casts the IBinder to it and calls
 * getService to reach the running service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.os.Binder;

/**
 * Hands the bound LocationService to its clients.
 */
public class LocationBinder extends Binder {

    private final LocationService service;

    LocationBinder(LocationService service) {
        this.service = service;
    }

    public LocationService getService() {
        return service;
    }
}
