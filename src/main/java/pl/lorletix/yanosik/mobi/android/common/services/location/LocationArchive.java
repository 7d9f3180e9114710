/*
 * Does two jobs. The static enable and disable calls switch LocationRecorderService on and off and
 * keep the recording flag in step. Each constructed instance writes a list of fixes at once to a
 * new timestamped JSON file.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.content.Intent;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

/**
 * Location recording: enable starts LocationRecorderService, disable stops it, and the service
 * then writes what it recorded as a JSON file in the app's "locations" folder.
 */
public class LocationArchive {

    public static boolean recording = false;

    final File file;

    public LocationArchive(List<Location> locations) throws JSONException, IOException {
        JSONArray array = new JSONArray();
        for (Location location : locations) {
            // Each fix becomes one object with lat, lon, time, speed, bearing and accuracy. An
            // empty list still writes "[]".
            array.put(new JSONObject().put("lat", location.getLatitude()).put("lon", location.getLongitude())
                    .put("time", location.getTime()).put("speed", location.getSpeed())
                    .put("bearing", location.getBearing()).put("accuracy", location.getAccuracy()));
        }
        File dir = new File(MainApplication.getContext().getFilesDir(), "locations");
        // The result of mkdirs is ignored. If the folder can't be made, the FileWriter constructor
        // throws IOException instead.
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".json");
        FileWriter writer = new FileWriter(file);
        // finally closes the writer even when write fails, and the IOException still reaches the
        // caller.
        try {
            writer.write(array.toString());
        } finally {
            writer.close();
        }
    }

    public static void enable() {
        recording = true;
        MainApplication.getContext().startService(intent());
    }

    public static void disable() {
        recording = false;
        MainApplication.getContext().stopService(intent());
    }

    private static Intent intent() {
        return new Intent(MainApplication.getContext(), LocationRecorderService.class);
    }
}
