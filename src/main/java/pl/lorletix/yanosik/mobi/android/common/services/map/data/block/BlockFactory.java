/*
 * Picks the Block subclass for a request by map data type: DYNAMIC_POI and CUK_POI get their own
 * blocks, and any other type gets an EmptyBlock.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.block;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;

public class BlockFactory {

    public static Block createBlock(MapFile request, Integer blockId) {
        Block block;
        if (request.getType() == MapDataType.DYNAMIC_POI) {
            block = new DynamicPoiBlock(request, blockId);
        } else if (request.getType() == MapDataType.CUK_POI) {
            block = new CukPoiBlock(request, blockId);
        } else {
            block = new EmptyBlock(request);
        }
        return block;
    }

}
