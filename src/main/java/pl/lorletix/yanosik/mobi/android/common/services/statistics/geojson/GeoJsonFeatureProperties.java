/*
 * Holds the id, end points and end times of one track segment and renders them as a GeoJSON
 * properties object.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GeoJsonFeatureProperties {

    private double startLatitude;
    private double startLongitude;
    private double stopLatitude;
    private double stopLongitude;
    private long startTime;
    private long stopTime;
    private int id;

    /**
     * Values are copied out of start and stop here, so later changes to those Locations do not
     * affect the output; the times keep whatever unit getTime holds, seconds for database samples.
     */
    GeoJsonFeatureProperties(int id, Location start, Location stop) {

        this.id = id;
        this.startLatitude = start.getLatitude();
        this.startLongitude = start.getLongitude();
        this.stopLatitude = stop.getLatitude();
        this.stopLongitude = stop.getLongitude();
        this.startTime = start.getTime();
        this.stopTime = stop.getTime();
    }

    public JSONObject toJson() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Points are written as [longitude, latitude], the GeoJSON position order.
        return jsonObject.put("id", id)
                .put("start", new JSONArray().put(startLongitude).put(startLatitude))
                .put("stop", new JSONArray().put(stopLongitude).put(stopLatitude))
                .put("startTime", startTime)
                .put("stopTime", stopTime);
    }
}
