/*
 * Maps a block layer number to the MapDataType values fetched for it, and tells which layer also
 * carries adverts.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.config;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;

/**
 * Map data types fetched for the blocks of each layer (1: 16 degrees, 2: 2 degrees, 3 and 4:
 * 0.025-degree cells).
 */
public class BlockTypeProvider {

    public List<MapDataType> typesFor(int layer) {
        // Layers 1 and 2 share one list. Layer 3 adds SEGMENTS. Layer 4 drops CITY and adds names,
        // POI and traffic. Any other number, such as 0 or 5, returns null, so callers must check.
        switch (layer) {
            case 1:
            case 2:
                return Arrays.asList(MapDataType.POLYGONS, MapDataType.CITY);
            case 3:
                return Arrays.asList(MapDataType.SEGMENTS, MapDataType.POLYGONS, MapDataType.CITY);
            case 4:
                return Arrays.asList(MapDataType.SEGMENTS, MapDataType.POLYGONS, MapDataType.NAMES_SEGMENTS,
                        MapDataType.POI, MapDataType.TRAFFIC);
            default:
                return null;
        }
    }

    /**
     * Only layer 4 gives true.
     */
    public boolean hasAdverts(int layer) {
        return layer == 4;
    }
}
