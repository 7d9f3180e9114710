/*
 * Forwards every non-null GPS and coarse location fix to the analyzer service's dispatchLocation,
 * so both sources feed the same path, while GPS status changes are ignored and null fixes are
 * dropped.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class PoiAnalyzerLocationListener implements LocationCallback {
    final PoiAnalyzerService service;

    PoiAnalyzerLocationListener(PoiAnalyzerService service) {
        this.service = service;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        if (location != null)
            service.dispatchLocation(location);
    }

    @Override
    public void onCoarseLocationChanged(Location location) {
        if (location != null)
            service.dispatchLocation(location);
    }

    @Override
    public void onGpsStatusChanged(GpsStatus gpsStatus) {
    }
}
