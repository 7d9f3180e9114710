/*
 * Forwards only GPS location fixes from the location service to NaviService.updateLocation; coarse
 * location and GPS status changes are ignored. LocationServiceConnection registers it once the
 * binding completes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class NaviLocationListener implements LocationCallback {

    final NaviService service;

    NaviLocationListener(NaviService service) {
        this.service = service;
    }

    @Override
    public void onCoarseLocationChanged(Location loc) {

    }

    @Override
    public void onGpsLocationChanged(Location loc) {
        service.updateLocation(loc);
    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {

    }
}
