/*
 * Builds a CachedBlock and its layers for each loaded block and hands them to a listener. It also
 * keeps a pending flag that hasPendingUpdate reads and clears.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.block;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.overlay.MapOverlayProvider;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.layer.MapLayer;

/**
 * Turns each loaded block into a CachedBlock with its layers and hands it on; remembers that the
 * map has changed until the change is taken or cleared.
 */
public class UpdateTracker {

    private MapOverlayProvider provider;
    private boolean pending;

    public void setProvider(MapOverlayProvider provider) {
        this.provider = provider;
    }

    public void track(BlockUpdateListener listener, MapFile mapFile, GeoPosition position) {
        CachedBlock block = new CachedBlock(mapFile, position);
        // Without a provider the block gets an empty layer list and draws nothing.
        List<MapLayer> layers = provider != null ? provider.getLayers(position) : new ArrayList<MapLayer>();
        // Set before the listener runs, so the change counts as pending even if the listener
        // throws.
        pending = true;
        listener.onBlockStateUpdated(mapFile, block, layers);
    }

    /** Returns whether a change is pending and takes it. */
    public boolean hasPendingUpdate() {
        // Test-and-clear: after one track, the first call returns true and a second call returns
        // false.
        boolean result = pending;
        pending = false;
        return result;
    }

    public void clearPending() {
        pending = false;
    }

    public void markComplete() {
        // Same effect as clearPending.
        pending = false;
    }
}
