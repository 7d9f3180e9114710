/*
 * Turns a loaded block position into a list of drawable map layers, wrapping the position's object
 * array in a single MapLayer when the array is not empty.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block.overlay;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapProjection;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;

/**
 * Builds the drawable layers of a loaded block: one layer with its objects, none for an empty
 * block.
 */
public class MapOverlayProvider {

    public MapOverlayProvider(MapProjection projection) {
    }

    public List<MapLayer> getLayers(GeoPosition position) {
        // A new list is built on every call, so the caller owns it. A zero-length object array
        // gives an empty list, never null. position must not be null.
        List<MapLayer> layers = new ArrayList<>();
        if (position.getObjects().length > 0) {
            layers.add(new MapLayer(position.getObjects()));
        }
        return layers;
    }
}
