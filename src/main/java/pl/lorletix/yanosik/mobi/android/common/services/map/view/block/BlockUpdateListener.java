/*
 * Receives a map file's block as a CachedBlock together with the layers built for it;
 * UpdateTracker.track calls it once per block.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;

public interface BlockUpdateListener {

    void onBlockStateUpdated(MapFile mapFile, CachedBlock cachedBlock, List<MapLayer> layers);
}
