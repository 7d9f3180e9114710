/*
 * Pairs a LineString geometry with its properties and renders them as a GeoJSON Feature object
 * each time toJson is called.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import org.json.JSONException;
import org.json.JSONObject;

class GeoJsonFeature {

    private GeoJsonLineString geometry;
    private GeoJsonFeatureProperties properties;

    GeoJsonFeature(GeoJsonLineString geometry, GeoJsonFeatureProperties properties) {

        this.geometry = geometry;
        this.properties = properties;
    }

    public JSONObject toJson() throws JSONException {

        JSONObject feature = new JSONObject();
        // With null geometry an empty object is returned and properties is not read.
        if (geometry != null) {
            feature.put("type", "Feature")
                    .put("geometry", geometry.toJson())
                    .put("properties", properties.toJson());
        }
        return feature;
    }
}
