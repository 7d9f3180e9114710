/*
 * Pairs a GPS position with an int distance as one immutable sample, the unit that TrackMemory
 * buffers and that TrackCallback reports back.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;

public class GpsPositionDistance {
    private GpsPosition gpsPosition;
    private int distance;

    public GpsPositionDistance(GpsPosition gpsPosition, int distance) {
        this.gpsPosition = gpsPosition;
        this.distance = distance;
    }

    public GpsPosition getGpsPosition() {
        return gpsPosition;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "GpsPositionDistance{" +
                "gpsPosition=" + gpsPosition +
                ", distance=" + distance +
                '}';
    }

    /**
     * The position's own CSV text followed by ", " and the distance, e.g. "<position csv>, 120".
     */
    public String getCsvLine() {
        return gpsPosition.getCSVRepresentation() + ", " + distance;
    }

}
