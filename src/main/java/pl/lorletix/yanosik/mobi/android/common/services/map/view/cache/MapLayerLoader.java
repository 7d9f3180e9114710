/*
 * Contract for throwing away drawn map data, either the whole navigation layer or the blocks of
 * one MapDataType.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.cache;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;

/**
 * Drops drawn data: the navigation layer, or the blocks of a type so that they are fetched again.
 */
public interface MapLayerLoader {

    void clearLayer();

    /**
     * The type picks which blocks are dropped; blocks of other types stay.
     */
    void loadLayer(MapDataType type);
}
