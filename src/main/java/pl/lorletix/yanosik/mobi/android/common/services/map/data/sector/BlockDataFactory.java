package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.UnsupportedEncodingException;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BasicRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.BlockInfo;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.CityObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.DetailedRouteSegment;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.NamesObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.NamesSegmentsObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiAdvertObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PolygonsObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.TrafficObject;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Turns one block record into the matching map object type, based on the map data type. The
 * checked exception is passed on to the caller.
 */
public class BlockDataFactory {

    /**
     * A type with no branch, such as DYNAMIC_POI, CUK_POI or UNKNOWN, gives null with a warning; a
     * null type gives null without one.
     */
    public static MapObject createBlockData(MapDataType type, Coordinates startCoords, BlockInfo blockInfo, int blockScaleLevel) throws UnsupportedEncodingException {
        MapObject blockData = null;
        if (type == MapDataType.SEGMENTS) {
            blockData = new DetailedRouteSegment(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.POI) {
            blockData = new PoiObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.TRAFFIC) {
            blockData = new TrafficObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.POLYGONS) {
            blockData = new PolygonsObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.NAMES_SEGMENTS) {
            blockData = new NamesSegmentsObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.NAMES) {
            blockData = new NamesObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.CITY) {
            blockData = new CityObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.POI_ADVERT || type == MapDataType.POI_ADVERT_ORLEN) {
            blockData = new PoiAdvertObject(startCoords, blockInfo, blockScaleLevel);
        } else if (type == MapDataType.SEGMENTS_2) {
            blockData = new BasicRouteSegment(startCoords, blockInfo, blockScaleLevel);
        }
        // A null result is logged only when the type is not null.
        if (blockData == null && type != null) {
            DebugLog.warning("BlockDataFactory - BRAK OBSŁUGI TYPU: " + type.toString());
        }
        return blockData;
    }
}
