/*
 * Collects location samples and, in build, splits them into GeoJSON LineString features wherever
 * consecutive samples are a minute or more apart, inside one FeatureCollection. Callers add
 * locations first, call build, then read the result through toString or toCompressedBase64.
 * Locations must be in time order with getTime in seconds, as
 * StatisticsDatabase.loadSamplesForDate returns them. Each feature is serialized as soon as it is
 * built, so the sublist views it wraps are not kept.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.location.Location;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public final class GeoJsonBuilder {

    /**
     * Root FeatureCollection; build appends to its features array without clearing it.
     */
    private JSONObject collection;
    private List<Location> locations;

    public GeoJsonBuilder() throws JSONException {

        collection = new JSONObject().put("type", "FeatureCollection")
                .put("features", new JSONArray());
        locations = new LinkedList<>();
    }

    public void addLocation(Location location) {

        locations.add(location);
    }

    public void addLocations(List<Location> locations) {
        for (Location location : locations) {
            addLocation(location);
        }
    }

    public void build() throws JSONException {

        // Fewer than two samples produce no features, leaving an empty features array.
        if (isValidTrack(locations)) {
            // fromIndex marks the first sample of the current segment; trackNumber counts only
            // emitted segments, so feature ids run 1, 2, 3 without gaps.
            int fromIndex = 0;
            int trackNumber = 0;
            // Example with times 0, 10, 100, 110 s: index 2 has a 90000 ms gap, so samples 0..1
            // become track 1 and fromIndex moves to 2; index 3 is the last and its 10000 ms delta
            // is under a minute, so toIndex is 4 and samples 2..3 become track 2.
            for (int index = 1; index < locations.size(); index++) {
                long timeDeltaMillis = getTimeDeltaMillis(index);
                if (shouldSplitTrack(index, timeDeltaMillis)) {
                    // On a gap the segment ends before index, so the sample after the gap starts
                    // the next segment; when splitting only because index is the last one, index +
                    // 1 includes that final sample.
                    int toIndex = timeDeltaMillis < 1000 * 60 ? index + 1 : index;
                    List<Location> locationsInTrack = locations.subList(fromIndex, toIndex);
                    DebugLog.debug("GeoJsonTrack - " + locationsInTrack.size());
                    // A one-sample segment, such as a lone point between two gaps, is dropped and
                    // does not use up a track number.
                    if (isValidTrack(locationsInTrack)) {
                        trackNumber++;
                        addTrackFeature(trackNumber, locationsInTrack);
                    }
                    fromIndex = index;
                } else {
                    DebugLog.debug("GeoJsonTrack -->> diff: " + timeDeltaMillis);
                }
            }
            DebugLog.debug("GeoJson finished");
        }
    }

    // sample times are kept in seconds
    private long getTimeDeltaMillis(int index) {
        // Both second values are scaled to milliseconds before subtracting, so the one-minute
        // threshold in build is 60000.
        return locations.get(index).getTime() * 1000 - locations.get(index - 1).getTime() * 1000;
    }

    private void addTrackFeature(int trackNumber, List<Location> locationsInTrack) throws JSONException {

        JSONArray features = collection.getJSONArray("features");
        GeoJsonFeature feature = new GeoJsonFeature(new GeoJsonLineString(locationsInTrack),
                new GeoJsonFeatureProperties(trackNumber, locationsInTrack.get(0), locationsInTrack.get(locationsInTrack.size() - 1)));
        features.put(feature.toJson());
    }

    private boolean shouldSplitTrack(int index, long timeDeltaMillis) {
        // True at a gap of 60000 ms or more, or at the last index so the remaining segment is
        // flushed before the loop ends.
        return timeDeltaMillis >= 1000 * 60 || index >= locations.size() - 1;
    }

    private boolean isValidTrack(List<Location> subLocations) {

        return subLocations.size() > 1;
    }

    /**
     * Serializes the collection as UTF-8, deflates it with zlib framing and Base64-encodes it with
     * Base64.DEFAULT, which wraps lines; any IOException yields an empty string.
     */
    public String toCompressedBase64() {

        ByteArrayInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        DeflaterOutputStream deflaterOutputStream = null;
        try {
            inputStream = new ByteArrayInputStream(toString().getBytes("UTF-8"));
            outputStream = new ByteArrayOutputStream();
            deflaterOutputStream = new DeflaterOutputStream(outputStream);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                deflaterOutputStream.write(buffer, 0, len);
            }
            // finish writes the remaining compressed data and trailer into outputStream; reading
            // its bytes before this would give an incomplete stream.
            deflaterOutputStream.finish();

            DebugLog.debug("GeoJson - Encoded length: " +
                    outputStream.toByteArray().length + ", Input length: " + toString().getBytes().length);
            String base64GeoJson = new String(Base64.encode(outputStream.toByteArray(), Base64.DEFAULT), "UTF-8");
            return base64GeoJson;
        } catch (IOException e) {
            DebugLog.error(e);
        } finally {
            if (deflaterOutputStream != null)
                try {
                    deflaterOutputStream.close();
                } catch (IOException ignore) {
                }
        }
        return "";
    }

    @Override
    public String toString() {

        return collection != null ? collection.toString() : "{}";
    }
}
