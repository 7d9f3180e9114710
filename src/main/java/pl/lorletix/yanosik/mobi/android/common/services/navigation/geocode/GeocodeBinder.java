/*
 * Wraps a GeocodeService so that a client bound to it can reach the service object directly.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import android.os.Binder;

/**
 * Hands the bound GeocodeService to its clients.
 */
public class GeocodeBinder extends Binder {

    private final GeocodeService service;

    /**
     * The constructor is package-private, so only this package creates the binder.
     */
    GeocodeBinder(GeocodeService service) {
        this.service = service;
    }

    public GeocodeService getService() {
        return service;
    }
}
