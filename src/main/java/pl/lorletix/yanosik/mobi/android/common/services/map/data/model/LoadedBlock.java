/*
 * Decodes one block of a sector part file into map objects. The constructor first records the
 * sector's meta file, format and block id. It then works out the block's origin cell from the
 * sector position and the block id. Finally it asks BlockDataFactory for one object after another
 * from the shared reader, until the data runs out or the factory returns null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockDataFactory;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A block read from its part file: the objects one after another up to the end of the data. Their
 * coordinates count from the block's cell (TileMath.positionX/Y of the sector and block id), scaled
 * by the sector's longitude offset.
 */
public class LoadedBlock extends GeoPosition {

    public LoadedBlock() {
    }

    public LoadedBlock(MetaFile meta, int key, BlockInfo info) throws UnsupportedEncodingException {
        setMetaFile(meta);
        setMapDataType(meta.getMapFormat());
        setRequestType(meta.getMapFormat());
        setBlockId(key);
        int layer = meta.getSectionX();
        Coordinates origin = new Coordinates(TileMath.positionY(meta.getSectionZ(), key, layer),
                TileMath.positionX(meta.getSectionY(), key, layer));
        List<MapObject> objects = new ArrayList<>();
        // Each factory call reads one object and advances the reader. A null result ends decoding
        // early, and any bytes still left stay unread.
        while (info.hasRemaining()) {
            MapObject object = BlockDataFactory.createBlockData(meta.getMapFormat(), origin, info, meta.getLongitudeOffset());
            if (object == null) {
                break;
            }
            objects.add(object);
        }
        setObjects(objects.toArray(new MapObject[objects.size()]));
    }
}
