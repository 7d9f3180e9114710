/*
 * Holds a block's MapObject array exactly as given. getObjects returns that same array, so changes
 * made to it are seen through the layer.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapObject;

/**
 * Drawable objects of one block.
 */
public class MapLayer {

    private final MapObject[] objects;

    public MapLayer(MapObject[] objects) {
        this.objects = objects;
    }

    public MapObject[] getObjects() {
        return objects;
    }
}
