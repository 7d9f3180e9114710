/*
 * Returns a fixed box of 10 to 30 degrees longitude and 45 to 58 degrees latitude; the values
 * never change.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

/**
 * Area the map can be moved in (Poland and its neighbours).
 */
public class MapBounds {

    public double getMinLongitude() {
        return 10.0;
    }

    public double getMaxLongitude() {
        return 30.0;
    }

    public double getMinLatitude() {
        return 45.0;
    }

    public double getMaxLatitude() {
        return 58.0;
    }
}
