/*
 * Fetches the server's version numbers for the map data types in the background and serves them
 * from a static map. Creating an instance starts one VersionFetcher per type on a two-thread pool,
 * and each fetcher writes its result into versions. getVersion reads that map, so a value is there
 * only after its fetch has succeeded. getLastUpdateDate stores the update marker in preferences
 * and formats it as a date.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Serwis pobierania informacji o wersjach baz danych mapowych.
 */
public class MapVersionChecker {
    private final ExecutorService executor;
    /**
     * Static, so every instance and every VersionFetcher share one map; an entry appears only
     * after a successful fetch.
     */
    static Map<MapDataType, Long> versions = Collections.synchronizedMap(new HashMap<MapDataType, Long>());

    public MapVersionChecker(Context context) {
        // Two threads for the six fetches, so at most two requests run at once.
        executor = Executors.newFixedThreadPool(2);
        executor.execute(new VersionFetcher(this, MapDataType.SEGMENTS));
        executor.execute(new VersionFetcher(this, MapDataType.SEGMENTS_2));
        executor.execute(new VersionFetcher(this, MapDataType.POLYGONS));
        executor.execute(new VersionFetcher(this, MapDataType.LAST_MAP_UPDATE));

        // A user preference flag decides which one of the two advert POI types is fetched.
        if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            executor.execute(new VersionFetcher(this, MapDataType.POI_ADVERT_ORLEN));
        } else {
            executor.execute(new VersionFetcher(this, MapDataType.POI_ADVERT));
        }

        executor.execute(new VersionFetcher(this, MapDataType.CITY));
    }


    /**
     * Zwraca wersję danego pliku.
     *
     * @param type rodzaj pliku
     * @return Wersja pliku na serwerze lub -1, gdy nieznana.
     */
    public static long getVersion(MapDataType type) {
        // -1 means the fetch has not finished or has failed; the comparisons in MapFile and
        // MapFileQueue never treat -1 as newer than local data.
        return versions.containsKey(type) ? versions.get(type) : -1;
    }

    public static String getLastUpdateDate() {
        try {
            // A fetched non-zero value is saved first, so a later call without one falls back to
            // the saved value. The value is taken as milliseconds since the epoch and printed as
            // day-month-year.
            Long version = versions.get(MapDataType.LAST_MAP_UPDATE);
            if (version != null && version != 0)
                AppPreferences.putLong(PreferenceKey.MAP_LAST_UPDATE, version);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        long date = AppPreferences.getLong(PreferenceKey.MAP_LAST_UPDATE);
        return DateFormat.format("dd-MM-yyyy", new Date(date)).toString();
    }
}
