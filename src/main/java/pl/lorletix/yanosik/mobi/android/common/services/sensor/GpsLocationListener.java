/*
 * Location callback owned by AccelerometerService: each non-null GPS fix goes to the owner's
 * updateLocation, while coarse fixes and GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class GpsLocationListener implements LocationCallback {

    final AccelerometerService owner;

    GpsLocationListener(final AccelerometerService owner) {
        this.owner = owner;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        // The check is needed because updateLocation reads getSpeed from the fix.
        if (location != null) {
            owner.updateLocation(location);
        }
    }

    @Override
    public void onCoarseLocationChanged(Location location) {
        // empty method
    }

    @Override
    public void onGpsStatusChanged(GpsStatus gpsStatus) {
        // empty method
    }
}
