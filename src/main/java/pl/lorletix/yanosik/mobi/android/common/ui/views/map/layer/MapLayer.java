package pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;

/**
 * Drawable objects of one block.
 */
public class MapLayer {

    private final MapDataType type;
    private final MapObject[] objects;

    public MapLayer(MapDataType type, MapObject[] objects) {
        this.type = type;
        this.objects = objects;
    }

    public MapDataType getType() {
        return type;
    }

    public MapObject[] getObjects() {
        return objects;
    }
}
