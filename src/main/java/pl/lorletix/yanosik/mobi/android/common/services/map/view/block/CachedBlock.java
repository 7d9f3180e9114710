/*
 * Records where a loaded block lies, its type and its load time, together with the layers drawn
 * from it. BlockLayer keeps these in its list and uses sameAs to replace an older entry for the
 * same block. It drops entries once getTimestamp is older than the type's expiry.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;

/**
 * A loaded block as the map keeps it: where it lies (layer, x, y, block number), its type, when it
 * was loaded, and the layers drawn from it.
 */
public class CachedBlock {

    /**
     * Set at construction, so expiry counts from when this object was created.
     */
    private final long timestamp = System.currentTimeMillis();
    private final MapDataType type;
    private final int zoom;
    private final int blockX;
    private final int blockY;
    private final int number;
    private List<MapLayer> layers = new ArrayList<>();

    public CachedBlock(MapFile mapFile, GeoPosition position) {
        // Names-segments positions are filed as NAMES, so they expire, replace and are removed by
        // loadLayer together with name blocks. Other types come from the map file, not from the
        // position.
        type = position.getType() == MapDataType.NAMES_SEGMENTS ? MapDataType.NAMES : mapFile.getType();
        zoom = mapFile.getLayer();
        blockX = mapFile.getPosX();
        blockY = mapFile.getPosY();
        number = position.getIndex();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MapDataType getType() {
        return type;
    }

    public int getZoom() {
        return zoom;
    }

    public int getBlockX() {
        return blockX;
    }

    public int getBlockY() {
        return blockY;
    }

    public int getNumber() {
        return number;
    }

    public List<MapLayer> getLayers() {
        return layers;
    }

    public void setLayers(List<MapLayer> layers) {
        this.layers = layers;
    }

    /** True for the same block of the same type. */
    public boolean sameAs(CachedBlock other) {
        // Ignores timestamp and layers, so a fresh load of the same block matches the old one.
        return type == other.type && zoom == other.zoom && blockX == other.blockX && blockY == other.blockY
                && number == other.number;
    }
}
