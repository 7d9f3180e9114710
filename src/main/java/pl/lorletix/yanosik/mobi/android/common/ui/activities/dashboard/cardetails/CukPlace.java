/*
 * Plain data holder whose field names match the JSON keys. getCoords builds a new Coordinates on
 * every call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * One entry of cuk_locations.json ({"places": [{"city", "street", "lat", "lng"}, ...]}). The
 * distance is not in the file; the place lookup sets it.
 */
public class CukPlace {
    private String city;
    private String street;
    private double lat;
    private double lng;
    /**
     * Marked transient so serializers that honour it skip the field. It stays 0 until setDistance
     * runs, and PlaceFinder stores metres here.
     */
    private transient double distance;

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public Coordinates getCoords() {
        return new Coordinates(lat, lng);
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
