/*
 * Turns a list of block tiles into map file requests for the data manager, leaving out block
 * numbers that the cache already holds and that have not expired. requestBlocks makes two passes
 * over the tiles: first the mandatory data types the current zoom layer lists for each tile's
 * zoom, then one advert type where that zoom has adverts, chosen by a user preference. Each type
 * goes through addFilteredBlock, which filters a copy of the tile against the cache under the
 * cache list's lock and adds a file only if numbers remain.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.CacheExpiry;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapDataManager;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.cache.BlockCache;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.config.BlockTypeProvider;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa odpowiadająca za żądanie bloków mapy
 */

public class BlockRequestManager {

    private MapDataManager sender;
    private ZoomLevels mapState;
    private BlockCache cache;

    public BlockRequestManager(MapDataManager sender, ZoomLevels mapState, BlockCache cache) {

        this.sender = sender;
        this.mapState = mapState;
        this.cache = cache;

    }

    public void reset() {

    }

    public void cancelRequests() {
        sender.reset();
    }

    /**
     * Synchronized, so concurrent calls build and send their lists one at a time; each call starts
     * from an empty list.
     */
    public synchronized void requestBlocks(List<BlockTile> blocks) {
        List<MapFile> files = new ArrayList<>();

        // Read once from the current zoom layer; each tile's own zoom then picks its type list and
        // advert flag from it.
        BlockTypeProvider blockTypes = mapState.getCurrentZoom().getZoomLayer().getSettings().getBlockTypes();

        // Dodaj żądania danych obowiązkowych
        for (BlockTile block : blocks) {
            if (block.getNumbers().size() == 0)
                continue;
            List<MapDataType> types = blockTypes.typesFor(block.getZoom());
            if (types == null)
                continue;
            for (MapDataType type : types) {
                addFilteredBlock(files, type, block);
            }
        }
        // Dodaj żądania danych opcjonalnych
        for (BlockTile block : blocks) {
            if (block.getNumbers().size() == 0)
                continue;
            // Jeśli nie ma reklam na tym poziomie zoomu...
            if (!blockTypes.hasAdverts(block.getZoom()))
                continue;
            // Wybierz rodzaj reklam według ustawienia użytkownika
            if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN))
                addFilteredBlock(files, MapDataType.POI_ADVERT_ORLEN, block);
            else
                addFilteredBlock(files, MapDataType.POI_ADVERT, block);
        }

        if (files.size() > 0)
            sender.loadFiles(files);
    }

    /**
     * Works on a copy so that removing cached numbers never changes the caller's tile. Any
     * exception is logged and swallowed, so one failing type does not stop the other requests in
     * the same call.
     */
    private void addFilteredBlock(List<MapFile> files, MapDataType type, BlockTile block) {
        try {
            BlockTile modified = new BlockTile(block);
            List<CachedBlock> cachedBlocks = cache.getBlocks();
            synchronized (cachedBlocks) {
                removeCachedBlocks(type, modified, cachedBlocks);
                if (modified.getNumbers().size() > 0) {
                    DebugLog.debug("RequestManager - \u017c\u0105danie: " + type + ", " + modified.toString());
                    files.add(new MapFile(type, modified));

                    // TRAFFIC also requests SEGMENTS, and NAMES_SEGMENTS also requests NAMES, with
                    // the numbers filtered for the first type and not checked against cached
                    // entries of the second.
                    if (type == MapDataType.TRAFFIC)
                        files.add(new MapFile(MapDataType.SEGMENTS, modified));

                    if (type == MapDataType.NAMES_SEGMENTS) {
                        files.add(new MapFile(MapDataType.NAMES, modified));
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.error("RequestManager - filterRenderedBlocks", e);
        }
    }

    /**
     * A number is removed when a cache entry has the same block X, Y, zoom and type and its
     * timestamp is newer than now minus the type's expiry. For example, with an expiry of 60000 ms
     * an entry stored 30 s ago removes its number, one stored 90 s ago does not. From the first
     * unexpired entry onward NAMES_SEGMENTS is compared as NAMES, and later expiry lookups use
     * NAMES too.
     */
    private void removeCachedBlocks(MapDataType type, BlockTile block,
                                    List<CachedBlock> cachedBlocks) {
        // Usuń numery bloków, które są w pamięci i jeszcze nie wygasły
        for (CachedBlock cached : cachedBlocks) {
            long time = System.currentTimeMillis();
            long expire = CacheExpiry.getExpiryTime(type);
            if (cached.getTimestamp() > time - expire) {
                if (type == MapDataType.NAMES_SEGMENTS)
                    type = MapDataType.NAMES;
                if (block.getBlockX() == cached.getBlockX() && block.getBlockY() == cached.getBlockY()) {
                    if (block.getZoom() == cached.getZoom()) {
                        if (type == cached.getType()) {
                            // Boxing to Integer makes this remove by value, not by index; only the
                            // first matching number goes.
                            block.getNumbers().remove(Integer.valueOf(cached.getNumber()));
                        }
                    }
                }
            }
        }
    }

}
