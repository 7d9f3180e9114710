/*
 * Passes GPS fixes to MapService.handleLocation and GPS status to MapService.onGpsStatusChanged,
 * while coarse location updates are dropped.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class MapServiceGpsListener implements LocationCallback {

    final MapService service;

    MapServiceGpsListener(MapService mapService) {
        this.service = mapService;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        service.handleLocation(location);
    }

    @Override
    public void onCoarseLocationChanged(Location location) {

    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {
        service.onGpsStatusChanged(status);
    }
}
