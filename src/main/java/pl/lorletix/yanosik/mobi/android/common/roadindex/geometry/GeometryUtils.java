package pl.lorletix.yanosik.mobi.android.common.roadindex.geometry;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapPoint;

public class GeometryUtils {

    /**
     * Zwraca najmniejszą różnice dla otrzymanych kierunków
     *
     * @param firstAzimuth - pierwszy kierunek
     * @param secondAzimuth - drugi kierunek
     * @return najmniejsza różnice
     */
    public static short azimuthDifference(short firstAzimuth, short secondAzimuth) {
        if (firstAzimuth < 0 || firstAzimuth > 359) {
            throw new IllegalArgumentException("First azimuth is incorrect");
        }

        if (secondAzimuth < 0 || secondAzimuth > 359) {
            throw new IllegalArgumentException("Second azimuth is incorrect");
        }
        if (firstAzimuth == secondAzimuth) {
            return 0;
        }

        final short compare = (short) Math.abs(firstAzimuth - secondAzimuth);
        // Both inputs must be in 0..359. The result is the smaller of |a-b| and 359-|a-b|, so 20
        // and 80 give 60.
        return (short) Math.min(compare, 359 - compare);
    }

    /**
     * Zwraca azymut odcinka między dwoma punktami
     *
     * @param firstPoint - pierwszy punkt
     * @param secondPoint - drugi punkt
     * @return azymut w stopniach
     */
    //@formatter:off
    public static short bearing(MapPoint firstPoint, MapPoint secondPoint) {
        final double latForRoute = secondPoint.getLatitude() - firstPoint.getLatitude();
        final double lonForRoute = secondPoint.getLongitude() - firstPoint.getLongitude();

        int azymutForRouteStartAtN = 0;
        // Each quadrant picks a base angle measured clockwise from north. The atan term adds the
        // angle inside that quadrant.
        if (lonForRoute > 0 && latForRoute >= 0) {
            azymutForRouteStartAtN = 0;
        } else if (lonForRoute >= 0 && latForRoute < 0) {
            azymutForRouteStartAtN = 90;
        } else if (lonForRoute < 0 && latForRoute <= 0) {
            azymutForRouteStartAtN = 180;
        } else if (lonForRoute <= 0 && latForRoute > 0) {
            azymutForRouteStartAtN = 270;
        }
        //@formatter:on
        double a = Math.abs(latForRoute);
        double b = Math.abs(lonForRoute);

        double angle;
        // In the 90 and 270 quadrants the sides are swapped, so the angle is measured from the
        // east or west axis instead of from north.
        switch (azymutForRouteStartAtN) {
            case 90:
            case 270: {
                double tmp = a;
                a = b;
                b = tmp;
                break;
            }
            default:
                break;
        }

        if (a == 0) {
            if (b > 0) {
                angle = 90;
            } else {
                angle = 0;
            }
        } else {
            // Degree differences are treated as flat, with no scaling by latitude. For example,
            // lat +1 and lon +1 gives 45.
            angle = Math.atan(b / a) * 180 / Math.PI;
        }

        //@formatter:off
        final short result = (short) ((azymutForRouteStartAtN + angle) % 360);
        return result;
    }


	public static int distanceToPolyline(final GeoPoint point, final MapPoint[] points){
		
		int shortestDistance = Integer.MAX_VALUE;

		// A null or empty array gives Integer.MAX_VALUE, which callers read as no match.
		if (points != null && points.length == 1) {
			shortestDistance = GeometryUtils.distanceToNode(point, points[0]);
		} else if (points != null && points.length > 1) {

			for (int i = 0; i < points.length - 1; i++) {
				final GeoPoint nearestPoint = projectOntoSegment(points[i], points[i + 1], point);
				int d = GeometryUtils.distanceBetween(point, nearestPoint);
				shortestDistance = Math.min(shortestDistance, d);
			}
		}
		return shortestDistance;
	}
	
	//@formatter:on
	
	/**
	 * Znajdowanie punktowego rzutu tras.
	 * 
	 * @param left pierwszy punkt
	 * @param right ostatni punkt
	 * @param point punkt geograficzny
	 * @return rzut na wybraną trasę
	 */
	public static GeoPoint projectOntoSegment(MapPoint left, MapPoint right, GeoPoint point) {
		
		final double lonDelta = point.getLongitude() - left.getLongitude();
		final double latDelta = point.getLatitude() - left.getLatitude();
		final double lonLength = right.getLongitude() - left.getLongitude();
		final double latLength = right.getLatitude() - left.getLatitude();
		
		// t is the position of the projection along the segment in degree space. It is clamped to
		// 0..1 so the result stays on the segment. For example, (0,0)-(2,0) with point (1,1) gives
		// t 0.5 and the point (1,0).
		final double lengthSquared = lonLength * lonLength + latLength * latLength;
		double t = lengthSquared == 0 ? 0 : (lonDelta * lonLength + latDelta * latLength) / lengthSquared;

		if (t < 0) {
			t = 0;
		} else if (t > 1) {
			t = 1;
		}

		final double lon = left.getLongitude() + t * lonLength;
		final double lat = left.getLatitude() + t * latLength;

		return new GeoPoint(lon, lat);
	}
	
	/**
	 * @param pointA pierwszy punkt
	 * @param pointB drugi punkt
	 * @return odległość w metrach między dwoma punktami geograficznymi
	 */
	public static int distanceBetween(GeoPoint pointA, GeoPoint pointB){

		final int earthRadiusKm = 6371;
		// The spherical law of cosines with a 6371 km radius gives metres, which are then rounded
		// to an int.
		double s = Math.acos(Math.sin(Math.toRadians(pointA.getLatitude())) * Math.sin(Math.toRadians(pointB.getLatitude())) + Math.cos(Math.toRadians(pointA.getLatitude()))	* Math.cos(Math.toRadians(pointB.getLatitude())) * Math.cos(Math.toRadians(pointB.getLongitude() - pointA.getLongitude())))	* earthRadiusKm * 1000;

		return (int) Math.round(s);
	}
	
	/**
	 * @param point geograficzny punkt
	 * @param node jakis wezel
	 * @return odleglość w metrach między punktem geograficznym i wybranym węzłem
	 */
	public static int distanceToNode(GeoPoint point, MapPoint node) {
		
		final int earthRadius = 6371; // Radius of the earth in km

		double s = Math.acos(Math.sin(Math.toRadians(point.getLatitude())) * Math.sin(Math.toRadians(node.getLatitude()))
				+ Math.cos(Math.toRadians(point.getLatitude())) * Math.cos(Math.toRadians(node.getLatitude()))
				* Math.cos(Math.toRadians(node.getLongitude() - point.getLongitude())))
				* earthRadius * 1000;
		
		return (int) Math.round(s);
	}
	
}
