/*
 * Binder handed out by GeocodeService2, so clients in the same process get the service instance
 * directly.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.os.Binder;

public class GeocodeBinder extends Binder {
    final GeocodeService2 service;

    public GeocodeBinder(GeocodeService2 service) {
        super();
        this.service = service;
    }

    public GeocodeService2 getService() {
        return service;
    }

}
