/*
 * Exposes the inherited longitude and latitude as x and y.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * A node of a map object; x is the longitude, y the latitude.
 */
public class GeoPoint extends MapPoint {

    public double getX() {
        return longitude;
    }

    public double getY() {
        return latitude;
    }

    @Override
    public String toString() {
        // Space separated with longitude first, for example "21.0 52.2".
        return longitude + " " + latitude;
    }
}
