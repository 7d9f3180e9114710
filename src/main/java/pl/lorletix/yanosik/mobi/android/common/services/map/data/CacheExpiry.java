/*
 * Decides whether cached map data of a given type is too old, based on the last-modified time of
 * the request's index file. Only POI and TRAFFIC have a lifetime; every other type never expires.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.HashMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;

public class CacheExpiry {

    private static Map<MapDataType, Integer> expiryMinutes = new HashMap<MapDataType, Integer>();

    static {
        // One day is 24 * 60 = 1440 minutes, which becomes 86,400,000 ms; TRAFFIC's 5 minutes
        // become 300,000 ms.
        expiryMinutes.put(MapDataType.POI, 24 * 60);
        expiryMinutes.put(MapDataType.TRAFFIC, 5);
    }

    /**
     * Zwraca czas wygasania dla mapy w milisekundach lub Integer.MAX_VALUE, jesli dla tej mapy nie ustawiono czasu wygasania
     *
     * @param type - typ mapy
     */
    public static int getExpiryTime(MapDataType type) {
        if (expiryMinutes.containsKey(type)) {
            int minutes = expiryMinutes.get(type);
            return minutes * 1000 * 60;
        }
        return Integer.MAX_VALUE;
    }

    public static boolean isExpired(MapFile request) {
        if (expiryMinutes.containsKey(request.getType())) {
            int expiryTime = getExpiryTime(request.getType());
            if (expiryTime != Integer.MAX_VALUE) {
                // File.lastModified returns 0 for a missing file, so the age is huge and the data
                // counts as expired.
                long diff = System.currentTimeMillis() - request.getIndexFile().lastModified();
                // A negative age means a timestamp in the future; that is also treated as expired.
                return diff < 0 || diff >= expiryTime;
            }
        }
        return false;
    }
}
