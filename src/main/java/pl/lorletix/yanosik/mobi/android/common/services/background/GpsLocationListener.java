/*
 * Shows the current GPS speed on the floating alert view while the app is in the background;
 * coarse location and GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class GpsLocationListener implements LocationCallback {

    final BackgroundAlertsService service;

    GpsLocationListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onGpsLocationChanged(Location location) {
        // The location argument is not used: speed comes from the shared
        // LocationController.gpsLocation, and nothing happens until both it and the alert view
        // exist.
        if (LocationController.gpsLocation != null && service.alertView != null) {
            if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
                // Location.getSpeed is in metres per second and goes through SpeedUtils.msToKmh
                // before display.
                service.alertView.setSpeedView(SpeedUtils.msToKmh(LocationController.gpsLocation.getSpeed()));
            }
        }
    }

    @Override
    public void onCoarseLocationChanged(Location location) {

    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {

    }
}
