/*
 * Holds the last GPS fix, the last network fix and the GPS status in static fields shared across
 * the app, and starts or stops LocationService through the application context. Stopping clears
 * all three before asking the service to stop, so readers see no stale fix afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.content.Intent;
import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class LocationController {

    public static Location gpsLocation = null;
    public static Location networkLocation = null;

    public static GpsStatus status = GpsStatus.INACTIVE;

    public static boolean started = false;

    public static void startLocationService() {
        Intent intent = new Intent(MainApplication.context, LocationService.class);
        MainApplication.context.startService(intent);
    }

    public static void stopLocationService() {
        status = GpsStatus.INACTIVE;
        networkLocation = null;
        gpsLocation = null;
        Intent intent = new Intent(MainApplication.context, LocationService.class);
        MainApplication.context.stopService(intent);
    }

    /**
     * Prefers the GPS fix, falls back to the network fix, and returns null when neither is set.
     */
    public static Location getBestLocation() {
        if (gpsLocation != null)
            return gpsLocation;
        return networkLocation;
    }
}
