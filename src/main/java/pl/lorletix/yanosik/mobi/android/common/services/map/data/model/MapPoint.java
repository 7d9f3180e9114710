/*
 * Longitude and latitude in degrees, left protected so that subclasses can set them while callers
 * only read them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * A point of map data, in degrees.
 */
public class MapPoint {

    protected double longitude;
    protected double latitude;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
