/*
 * Spherical distance, bearing and rounding helpers for GPS positions. Distances use the spherical
 * law of cosines, turning the central angle in degrees into nautical miles (x60), statute miles
 * (x1.1515) and kilometres (x1.609344); distanceMeters truncates the result, while the three
 * wrappers over distance round to the nearest metre. Bearings come from bearingTo, which works on
 * raw degree differences without scaling longitude by latitude, and relativeBearing snaps them to
 * 45-degree steps.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class GeoUtils {

    /**
     * Odleglosc w metrach
     */
    public static int distanceMeters(Coordinates p1, Coordinates p2) {
        double theta = p1.getLongitude() - p2.getLongitude();
        double dist = Math.sin(deg2rad(p1.getLatitude())) * Math.sin(deg2rad(p2.getLatitude())) + Math.cos(deg2rad(p1.getLatitude())) * Math.cos(deg2rad(p2.getLatitude())) * Math.cos(deg2rad(theta));
        // If floating-point error pushes the cosine above 1 for nearly identical points, acos
        // returns NaN and the int cast gives 0.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515 * 1.609344 * 1000;
        return (int) dist;
    }


    public static int distanceMetersFromLocation(Location location, Coordinates coordinates) {
        return (int) Math.round(distance(location.getLatitude(), location.getLongitude(), coordinates.getLatitude(), coordinates.getLongitude(), 'K') * 1000);
    }

    public static int distanceMetersBetweenLocations(Location loc1, Location loc2) {
        return (int) Math.round(distance(loc1.getLatitude(), loc1.getLongitude(), loc2.getLatitude(), loc2.getLongitude(), 'K') * 1000);
    }

    public static int distanceInMeters(Coordinates coords1, Coordinates coords2) {
        return (int) Math.round(distance(coords1.getLatitude(), coords1.getLongitude(), coords2.getLatitude(), coords2.getLongitude(), 'K') * 1000);
    }

    /**
     * Odleglosc po kole wielkim (sferyczne prawo cosinusow)
     */
    private static double distance(double lat1, double lon1, double lat2, double lon2, char unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // 'K' gives kilometres, 'N' nautical miles, and any other character leaves statute miles.
        dist = dist * 60 * 1.1515;
        if (unit == 'K') {
            dist = dist * 1.609344;
        } else if (unit == 'N') {
            dist = dist * 0.8684;
        }
        return dist;
    }

    private static double deg2rad(double deg) {
        return (Math.PI * deg / 180.0);
    }

    private static double rad2deg(double rad) {
        return (180.0 * rad / Math.PI);
    }

    /**
     * Zwraca kierunek zaokraglony do najblizszej wielokrotnosci 45 stopni
     */
    public static int roundToCompassBearing(int degrees) {
        // Integer division, then a step up when the remainder exceeds 22.5: 68 gives 1 remainder
        // 23, so 90; 350 gives 8 x 45 = 360, wrapped to 0.
        int bearing = degrees / 45;
        if (degrees % 45 > 22.5) bearing = bearing + 1;
        return (bearing * 45) % 360;
    }

    public static int relativeBearing(Location location, Coordinates platformLocation) {
        // Bearing to the target minus the heading, wrapped once into 0..359: target 30 with
        // heading 350 gives -320, then 40, then 45 after snapping.
        int bearing = bearingTo(location, platformLocation) - (int) location.getBearing();
        bearing = bearing < 0 ? bearing + 360 : bearing;
        bearing = roundToCompassBearing(bearing);
        return bearing;
    }

    /**
     * Zwraca kierunek do lokalizacji
     */
    public static int bearingTo(Location location1, Coordinates location2) {
        int iquadrant = 0;
        double bearing = 0;
        double fdeltax = location2.getLongitude() - location1.getLongitude();
        // Each quadrant is folded to positive deltas and offset by 0, 90, 180 or 270; identical
        // points match no branch and return 0.
        double fdeltay = location2.getLatitude() - location1.getLatitude();
        // quadrant 1
        if ((fdeltax > 0) && (fdeltay >= 0)) {
            iquadrant = 0;
        }
        // quadrant 2
        else if ((fdeltax >= 0) && (fdeltay < 0)) {
            fdeltay *= -1;
            iquadrant = 90;
        }
        // quadrant 3
        else if ((fdeltax < 0) && (fdeltay <= 0)) {
            fdeltax *= -1;
            fdeltay *= -1;
            iquadrant = 180;
        }
        // quadrant 4
        else if ((fdeltax <= 0) && (fdeltay > 0)) {
            fdeltax *= -1;
            iquadrant = 270;
        }
        // In the 0 and 180 quadrants x and y are swapped so atan measures the angle from north; dx
        // 1 and dy 1 give atan(1) = 45.
        switch (iquadrant) {
            case 90:
            case 270:
                break;
            default:
                double temp = fdeltay;
                fdeltay = fdeltax;
                fdeltax = temp;
                break;
        }
        // A zero denominator skips atan: the bearing becomes 90 before the quadrant offset, so due
        // east gives 90 and due north gives 90 + 270 = 360, wrapped to 0.
        if (fdeltax == 0.0) {
            if (fdeltay > 0) {
                bearing = 90;
            }
        } else {
            bearing = Math.atan(fdeltay / fdeltax) * 180.0 / Math.PI;
        }
        bearing = bearing + iquadrant;
        bearing = (bearing % (double) 360);
        // Truncated, not rounded, to an int in 0..359.
        return (int) bearing;
    }

    /**
     * Zaokraglenie do wielokrotnosci wartosci
     */
    public static int roundToMultiple(double a, int b) {
        // Rounds half up on a / b, then scales back: 1249 by 100 gives 12.49, then 12, then 1200,
        // while 1250 gives 1300.
        return (int) Math.round(a / b) * b;
    }
}
