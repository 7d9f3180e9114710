/*
 * Builds Poi objects from a JSON array of POI records, one per element, in array order. Each
 * record must carry coordinates, id, type, confirmed, stationary, miniature, nick and rating,
 * while speed_limit and polygon are optional. A missing required field or a malformed element
 * throws JSONException, and no partial list is returned.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

public class PoiParser {

    public static List<AbstractPoi> parsePois(String jsonString) throws JSONException {
        List<AbstractPoi> poiList = new ArrayList<AbstractPoi>();
        JSONArray array = new JSONArray(jsonString);
        for (int i = 0; i < array.length(); i++) {
            Poi poi = new Poi();
            JSONObject object = array.getJSONObject(i);
            poi.setCoordinates(new Coordinates(object.getJSONObject("coordinates").getDouble("lat"), object.getJSONObject(
                    "coordinates").getDouble("lon")));
            poi.setInform(true);
            // Backdates the last notification to 240000 ms (four minutes) before parse time.
            poi.setLastNotify(System.currentTimeMillis() - (60 * 4 * 1000l));
            poi.setPoiId(object.getLong("id"));
            poi.setPoiType(PoiType.fromCode(object.getInt("type")));
            // optInt yields 0 when speed_limit is absent or not numeric, so the POI still parses.
            poi.setSpeedLimit(object.optInt("speed_limit"));
            poi.setConfirmed(object.getBoolean("confirmed"));
            poi.setStationary(object.getBoolean("stationary"));
            poi.setMiniature(object.getBoolean("miniature"));
            poi.setNick(object.getString("nick"));
            poi.setRating(object.getInt("rating"));

            // isNull is true for both a missing key and an explicit JSON null, so either case
            // leaves the polygon unset. An empty array yields an empty Polygon.
            if (!object.isNull("polygon")) {
                JSONArray coordsArray = object.getJSONArray("polygon");
                Polygon polygon = new Polygon();
                for (int j = 0; j < coordsArray.length(); j++) {
                    JSONObject coordinate =  coordsArray.getJSONObject(j);
                    polygon.addCoordinates(new Coordinates(coordinate.getDouble("lat"), coordinate.getDouble("lon")));
                }
                poi.setPolygon(polygon);
            }

            poiList.add(poi);
        }
        return poiList;
    }
}
