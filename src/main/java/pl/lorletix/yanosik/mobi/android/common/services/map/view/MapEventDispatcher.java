/*
 * Connects map data loading to the view. Once registered with MapDataManager, it receives block
 * events, passes loaded positions to BlockManager and the update tracker, and pushes updated block
 * state into BlockLayer. After each state update it tells every MapListener. When the tracker then
 * reports a pending update, it prunes outdated blocks and sends onMapUpdated. register and
 * unregister bracket a session, and both clear pending updates first.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapDataManager;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockLayer;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockUpdateListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.CachedBlock;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.UpdateTracker;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.overlay.MapOverlayProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockManager;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;

public class MapEventDispatcher implements BlockLoadListener, BlockUpdateListener {

    private MapDataManager mapDataManager;

    private BlockLayer blockLayer;

    private BlockManager blockManager;

    /**
     * Created and owned here; MapService reaches it only through markComplete, clearPending and
     * setProvider.
     */
    private UpdateTracker updateTracker;

    /**
     * Listeners are notified in insertion order. Duplicates are not filtered, and unregister
     * empties the whole list.
     */
    private List<MapListener> listeners;

    public MapEventDispatcher(MapDataManager mapDataManager, MapProjection projection, BlockLayer blockLayer, BlockManager blockManager) {
        this.mapDataManager = mapDataManager;
        this.blockLayer = blockLayer;
        this.blockManager = blockManager;

        updateTracker = new UpdateTracker();

        listeners = new ArrayList<MapListener>();
    }

    /**
     * Pending updates are dropped before subscribing, so nothing left over from an earlier session
     * counts as pending.
     */
    public void register() {
        clearPending();

        mapDataManager.addListener(this);
    }

    public void addListener(MapListener listener) {
        listeners.add(listener);
    }

    public void unregister() {
        clearPending();

        listeners.clear();

        mapDataManager.removeListener(this);
    }

    public void markComplete() {
        updateTracker.markComplete();
    }

    public void clearPending() {
        updateTracker.clearPending();
    }

    public void setProvider(MapOverlayProvider provider) {
        updateTracker.setProvider(provider);
    }

    @Override
    public void onBlockLoaded(MapFile mapFile, GeoPosition geoPosition) {
        blockManager.addBlocks(geoPosition);
        updateTracker.track(this, mapFile, geoPosition);
    }

    @Override
    public void onBlockLoadFinished(MapFile mapFile) {
    }

    @Override
    public void onBlockStateUpdated(MapFile mapFile, CachedBlock cachedBlock, List<MapLayer> layers) {
        // Layers are updated before the listeners run, so each onMapStateUpdated sees the new
        // block state. Pruning and onMapUpdated wait until every per-block callback has run.
        blockLayer.updateBlocks(mapFile, cachedBlock, layers);

        for (MapListener listener : listeners) {
            listener.onMapStateUpdated(mapFile, cachedBlock);
        }

        if (updateTracker.hasPendingUpdate()) {
            notifyMapUpdated(mapFile);
        }
    }

    /**
     * Outdated blocks are removed before onMapUpdated, so listeners are told only after the block
     * set has been pruned.
     */
    private void notifyMapUpdated(MapFile mapFile) {
        blockManager.removeOutdatedBlocks();

        for (MapListener listener : listeners) {
            listener.onMapUpdated(mapFile);
        }
    }

}
