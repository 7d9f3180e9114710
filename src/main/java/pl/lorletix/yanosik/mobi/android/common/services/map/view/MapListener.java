/*
 * Callbacks from MapEventDispatcher: onMapStateUpdated for each updated block, and onMapUpdated
 * after a pending update prunes outdated blocks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;

public interface MapListener {

    void onMapUpdated(MapFile mapFile);

    void onMapStateUpdated(MapFile mapFile, CachedBlock cachedBlock);

}
