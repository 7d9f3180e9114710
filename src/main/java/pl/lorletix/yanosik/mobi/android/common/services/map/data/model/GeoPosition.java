/*
 * Holds the objects decoded from one map block together with the sector meta file they came from,
 * the data type and the block id. LoadedBlock fills it through the setters, and CachedBlock and
 * the map layers read it back through the getters. The layer, x and y getters read the meta file,
 * so setMetaFile must run before any of them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFile;

/**
 * The objects of one loaded map block with the sector it comes from (layer, x, y) and its block id.
 */
public class GeoPosition {

    private MapObject[] objects = new MapObject[0];
    private MetaFile metaFile;
    private MapDataType mapDataType;
    private MapDataType requestType;
    private int blockId;

    public MapObject[] getObjects() {
        return objects;
    }

    /**
     * Returns the same array as getObjects.
     */
    public MapObject[] getSegments() {
        return objects;
    }

    public void setObjects(MapObject[] objects) {
        this.objects = objects;
    }

    public void setMetaFile(MetaFile metaFile) {
        this.metaFile = metaFile;
    }

    public MapDataType getType() {
        return mapDataType;
    }

    public void setMapDataType(MapDataType mapDataType) {
        this.mapDataType = mapDataType;
    }

    public void setRequestType(MapDataType requestType) {
        this.requestType = requestType;
    }

    public int getIndex() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    /**
     * Layer comes from the meta file's section X, x from section Y and y from section Z.
     */
    public int getLayer() {
        return metaFile.getSectionX();
    }

    public int getX() {
        return metaFile.getSectionY();
    }

    public int getY() {
        return metaFile.getSectionZ();
    }
}
