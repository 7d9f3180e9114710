/*
 * Holds road segments built from loaded segment blocks, keyed by the id's decimal string, and
 * records for each block layer the index already taken in so that a repeated block is skipped.
 * SegmentLookup reads the map during a search, while addSegments and clear run from load callbacks
 * and synchronize on the map.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BasicRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NearestSegmentCache {

    /**
     * A TreeMap keyed by String.valueOf(id); a later segment with the same id replaces the earlier
     * one.
     */
    Map<String, RoadSegment> segmentsByKey;
    /**
     * Maps each loaded block's layer to its index, one entry per layer.
     */
    Map<Integer, Integer> layerSpeedLimits;

    public NearestSegmentCache() {
        segmentsByKey = new TreeMap<>();
        layerSpeedLimits = new HashMap<>();
    }

    /**
     * True only when both layers 3 and 4 are present and some layer's index equals the argument.
     * Example: {3→123, 4→123} with 123 gives true, while {3→123} alone gives false.
     */
    public boolean hasValidData(int speedLimit) {
        boolean result;

        result = layerSpeedLimits.containsValue(speedLimit) && layerSpeedLimits.containsKey(4)
                && layerSpeedLimits.containsKey(3);

        DebugLog.debug("Nearest Segments dane poprawne " + result);

        return result;

    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, RoadSegment> getSegments() {
        return segmentsByKey;
    }

    public void addSegments(GeoPosition mapObject) {
        synchronized (segmentsByKey) {
            DebugLog.debug("Nearest Segments add " + "x" + mapObject.getX() + " y " + mapObject.getY() + " layer " + mapObject.getLayer());

            // The skip test checks the layer key and the index value separately. Example: with
            // {3→5, 4→7}, a block with layer 3 and index 7 is skipped even though layer 3 maps to
            // 5.
            if (layerSpeedLimits.containsKey(mapObject.getLayer())
                    && layerSpeedLimits.containsValue(mapObject.getIndex())) {
                DebugLog.debug("Nearest Segments dane juz sa");
            } else {
                layerSpeedLimits.put(mapObject.getLayer(), mapObject.getIndex());

                Coordinates coordinates = new Coordinates(LocationController.getBestLocation());
                BasicRouteSegment routeSegment;
                RoadSegment segment = null;

                for (MapObject object : mapObject.getSegments()) {
                    // Every object in the block is cast to BasicRouteSegment, so any other type
                    // throws ClassCastException.
                    routeSegment = (BasicRouteSegment) object;
                    long id = routeSegment.getSegmentId();
                    int speedLimit = routeSegment.getSpeedLimit();

                    segment = new RoadSegment();
                    segment.setId(id);
                    segment.setSpeedLimit(speedLimit);
                    segment.setPoints(routeSegment.getNodes());

                    segmentsByKey.put(String.valueOf(id), segment);
                }
            }
        }
    }

    /**
     * Both maps are emptied together under the same lock that addSegments uses.
     */
    public void clear() {
        synchronized (segmentsByKey) {
            DebugLog.debug("Nearest Segments clear segments");
            layerSpeedLimits.clear();
            segmentsByKey.clear();
        }
    }
}
