/*
 * Forwards GPS fixes to the owning recorder service; coarse fixes and status changes are ignored,
 * so network-only locations are not recorded through this listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.location.Location;

class RecorderLocationListener implements LocationCallback {

    final LocationRecorderService service;

    RecorderLocationListener(LocationRecorderService service) {
        this.service = service;
    }

    @Override
    public void onCoarseLocationChanged(Location location) {
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        service.addLocation(location);
    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {
    }
}
