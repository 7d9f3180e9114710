/*
 * Converts the text of a JSON array into SimulatorTrack objects, one per element, in array order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackJsonParser {

    /**
     * Each element needs name, track_id, date_added and distance; a missing or mistyped key throws
     * JSONException, and no partial list is returned.
     */
    public static List<SimulatorTrack> parseTracks(String jsonArray) throws JSONException {
        final List<SimulatorTrack> tracks = new ArrayList<SimulatorTrack>();

        final JSONArray tracksJson = new JSONArray(jsonArray);

        for (int i = 0; i < tracksJson.length(); i++) {
            final SimulatorTrack track = new SimulatorTrack();

            final JSONObject obj = tracksJson.getJSONObject(i);

            track.setName(obj.getString("name"));
            track.setId(obj.getString("track_id"));
            track.setDateAdded(obj.getInt("date_added"));
            track.setDistance((float) obj.getDouble("distance"));

            tracks.add(track);

        }

        return tracks;
    }
}
