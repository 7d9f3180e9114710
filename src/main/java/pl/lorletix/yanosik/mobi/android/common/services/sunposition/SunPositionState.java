/*
 * Computes the sun's elevation for the best known location at the current clock time and stores
 * DAY or NIGHT in a public static field that callers read directly. The field changes only when
 * update is called, so someone must call it to refresh the value.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sunposition;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;

/**
 * Day or night at the current position: night once the sun is more than 6 degrees below the
 * horizon (end of civil twilight). Without a position the phase is left as it was.
 */
public class SunPositionState {

    /**
     * Shared static state that starts as DAY, so readers see DAY until update first finds a
     * location.
     */
    public static SunPhase phase = SunPhase.DAY;

    public static void update() {
        Location location = LocationController.getBestLocation();
        if (location != null) {
            phase = elevation(location.getLatitude(), location.getLongitude(), System.currentTimeMillis()) > -6
                    ? SunPhase.DAY : SunPhase.NIGHT;
        }
    }

    /**
     * The sun's elevation in degrees, from its approximate ecliptic position.
     */
    static double elevation(double latitude, double longitude, long millis) {
        double d = millis / 86400000.0 - 10957.5; // days since 2000-01-01 12:00 UTC
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double l = Math.toRadians(280.459 + 0.98564736 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double declination = Math.asin(Math.sin(e) * Math.sin(l));
        double rightAscension = Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l));
        // The bracketed expression is in hours, and multiplying by 15 turns it into degrees.
        // Adding the longitude and subtracting right ascension gives the local hour angle in
        // radians.
        double hourAngle = Math.toRadians((18.697374558 + 24.06570982441908 * d) * 15 + longitude) - rightAscension;
        double lat = Math.toRadians(latitude);
        // Standard altitude relation: sin(elevation) = sin(lat)·sin(dec) +
        // cos(lat)·cos(dec)·cos(hourAngle), converted back to degrees.
        return Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle)));
    }
}
