/*
 * Bridges location service callbacks to PrimaryControl. Every GPS fix goes to onLocationUpdate,
 * then to speed display and POI analysis. Status changes are handed to GpsStatusUpdateTask on the
 * UI thread. Coarse fixes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;

class GpsLocationListener implements LocationCallback {

    final PrimaryControl outer;

    GpsLocationListener(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        // This runs on the callback's own thread and before the null activity check, so
        // PrimaryControl receives every fix even when there is no activity.
        outer.onLocationUpdate(location);

        if (outer.activity != null) {
            // SpeedUpdateTask reads LocationController.gpsLocation, not this location argument.
            outer.activity.runOnUiThread(new SpeedUpdateTask(this));

            if (outer.poiLoader != null && RouteService.routePois != null) {
                outer.poiLoader.analyzeLocation(location);
            }
        }
    }

    @Override
    public void onCoarseLocationChanged(Location location) {

    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {
        if (outer.activity != null) {
            outer.activity.runOnUiThread(new GpsStatusUpdateTask(this, status));
        }
    }
}
