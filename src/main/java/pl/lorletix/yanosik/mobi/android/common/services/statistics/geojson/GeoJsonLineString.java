/*
 * Renders a list of locations as a GeoJSON LineString whose coordinates are [longitude, latitude]
 * pairs in list order; altitude is not written.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.location.Location;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GeoJsonLineString {

    private List<Location> coordinates;

    GeoJsonLineString(List<Location> coordinates) {
        // Keeps the given list itself, so toJson reads whatever it holds at call time.
        this.coordinates = coordinates;
    }

    public JSONObject toJson() throws JSONException {

        JSONObject geoJsonLineString = new JSONObject();
        geoJsonLineString.put("type", "LineString");

        JSONArray coordinatesArray = new JSONArray();
        for (Location location : coordinates) {
            coordinatesArray.put(new JSONArray().put(location.getLongitude()).put(location.getLatitude()));
        }
        geoJsonLineString.put("coordinates", coordinatesArray);

        return geoJsonLineString;
    }


}
