/*
 * Plane geometry on coordinates, with longitude as x and latitude as y: a point-to-segment
 * distance and a bearing tolerance check. distanceToSegment first stores the segment's line in
 * static slope and intercept through updateLine, then projects the point onto it with
 * perpendicularFoot. It measures to that foot when it lies inside the segment, otherwise to the
 * nearer end, using GeoUtils for the metres. The line lives in static fields, so concurrent calls
 * share them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class RouteGeometry {
    // line through the last segment passed to updateLine(): latitude = slope * longitude + intercept
    private static double slope;
    private static double intercept;

    public static double distanceToSegment(Coordinates c1, Coordinates c2, Coordinates c3) {
        updateLine(c1, c2);
        Coordinates perpendicular = new Coordinates();
        // Vertical line case: the foot keeps the segment's longitude and the point's latitude.
        if (slope == 0.0 && intercept == 0.0) {
            perpendicular.setLongitude(c1.getLongitude());
            perpendicular.setLatitude(c3.getLatitude());
        } else {
            perpendicular = perpendicularFoot(slope, intercept, c3);
        }
        // a negative dot product means the foot of the perpendicular lies between the segment ends
        if ((c1.getLongitude() - perpendicular.getLongitude()) * (c2.getLongitude() - perpendicular.getLongitude()) + (c1.getLatitude() - perpendicular.getLatitude()) * (c2.getLatitude() - perpendicular.getLatitude()) < 0.0) {
            return GeoUtils.distanceInMeters(c3, perpendicular);
        }
        // When the foot falls outside the segment, the nearer endpoint gives the distance.
        double dist1 = GeoUtils.distanceInMeters(c3, c1);
        double dist2 = GeoUtils.distanceInMeters(c3, c2);
        return dist1 < dist2 ? dist1 : dist2;
    }

    /**
     * Same steps for an Android Location, measured with GeoUtils.distanceMetersFromLocation.
     */
    public static double distanceToSegment(Coordinates c1, Coordinates c2, Location c3) {
        updateLine(c1, c2);
        Coordinates perpendicular = new Coordinates();
        if (slope == 0.0 && intercept == 0.0) {
            perpendicular.setLongitude(c1.getLongitude());
            perpendicular.setLatitude(c3.getLatitude());
        } else {
            perpendicular = perpendicularFoot(slope, intercept, c3);
        }
        // a negative dot product means the foot of the perpendicular lies between the segment ends
        if ((c1.getLongitude() - perpendicular.getLongitude()) * (c2.getLongitude() - perpendicular.getLongitude()) + (c1.getLatitude() - perpendicular.getLatitude()) * (c2.getLatitude() - perpendicular.getLatitude()) < 0.0) {
            return GeoUtils.distanceMetersFromLocation(c3, perpendicular);
        }
        double dist1 = GeoUtils.distanceMetersFromLocation(c3, c1);
        double dist2 = GeoUtils.distanceMetersFromLocation(c3, c2);
        return dist1 < dist2 ? dist1 : dist2;
    }

    private static Coordinates perpendicularFoot(double s, double i, Coordinates c) {
        Coordinates result = new Coordinates();
        if (s != 0.0) {
            // Intersects the line with its perpendicular through c. For the line lat = lon and
            // point (lon 2, lat 0): s1 = -1, i1 = 2, longitude = 2 / 2 = 1, latitude = 1, so the
            // foot is (1, 1).
            double s1 = -1.0 / s;
            double i1 = c.getLatitude() - c.getLongitude() * s1;
            result.setLongitude((i1 - i) / (s - s1));
            result.setLatitude(s1 * result.getLongitude() + i1);
        } else {
            // horizontal line: the foot keeps the point's longitude
            result.setLongitude(c.getLongitude());
            result.setLatitude(i);
        }
        return result;
    }

    private static Coordinates perpendicularFoot(double s, double i, Location c) {
        Coordinates result = new Coordinates();
        if (s != 0.0) {
            double s1 = -1.0 / s;
            double i1 = c.getLatitude() - c.getLongitude() * s1;
            result.setLongitude((i1 - i) / (s - s1));
            result.setLatitude(s1 * result.getLongitude() + i1);
        } else {
            // horizontal line: the foot keeps the point's longitude
            result.setLongitude(c.getLongitude());
            result.setLatitude(i);
        }
        return result;
    }

    // a vertical line is stored as slope 0 and intercept 0
    private static void updateLine(Coordinates c1, Coordinates c2) {
        // Checked in this order: equal longitudes give the vertical marker, equal latitudes a
        // horizontal line at c1's latitude, anything else slope and intercept.
        if (c2.getLongitude() - c1.getLongitude() == 0.0) {
            slope = 0.0;
            intercept = 0.0;
        } else if (c2.getLatitude() - c1.getLatitude() == 0.0) {
            slope = 0.0;
            intercept = c1.getLatitude();
        } else {
            slope = (c2.getLatitude() - c1.getLatitude()) / (c2.getLongitude() - c1.getLongitude());
            intercept = c1.getLatitude() - slope * c1.getLongitude();
        }
    }

    public static boolean isOutsideAngleTolerance(double bearing1, double bearing2, int tolerance) {
        // The difference is |bearing1 - bearing2|. The result is false only when it lies within
        // tolerance of 180, that is for roughly opposite bearings. With 10 and 200 and tolerance
        // 20, the difference is 190, inside 160..200, so false; with 10 and 100 it is 90, so true.
        double b1 = 360.0 + bearing1;
        double b2 = 360.0 + bearing2;
        double diff = Math.max(b1, b2) - Math.min(b1, b2);
        return diff < 180 - tolerance || diff > 180 + tolerance;
    }
}
