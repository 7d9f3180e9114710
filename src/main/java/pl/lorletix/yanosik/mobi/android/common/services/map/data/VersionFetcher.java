/*
 * Fetches one data type's version: it reads the first line at the settings' map data URL, parses
 * it as a long and stores it in MapVersionChecker.versions. Any failure is logged and stores
 * nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class VersionFetcher implements Runnable {

    final MapVersionChecker owner;
    private MapDataType type;

    public VersionFetcher(MapVersionChecker owner, MapDataType type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            String versionUrl = AppConfig.getSettings().getMapDataUrl(type.getFileName());
            URL url = new URL(versionUrl);
            URLConnection c = url.openConnection();
            BufferedReader buffer = new BufferedReader(new InputStreamReader(c.getInputStream()));
            String result = buffer.readLine();
            buffer.close();
            DebugLog.debug("VectorDataVersionService - " + type.getFileName() + " result: " + result);
            // A null first line or non-numeric text throws here, so nothing is stored and
            // getVersion keeps returning -1 for this type.
            long version = Long.parseLong(result);
            MapVersionChecker.versions.put(type, version);
            // SEGMENTS also supplies the version of NAMES and NAMES_SEGMENTS, which
            // MapVersionChecker does not fetch on their own.
            if (type == MapDataType.SEGMENTS) {
                MapVersionChecker.versions.put(MapDataType.NAMES, version);
                MapVersionChecker.versions.put(MapDataType.NAMES_SEGMENTS, version);
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
