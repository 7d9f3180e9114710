/*
 * Turns a list of map tiles into data-file requests for DataProvider and relays the provider's
 * callbacks to one MinimapCallback. A client binds, sets the listener, then calls loadTiles. Each
 * call first reports loading, then forwards every loaded block's position, and each finished
 * request reports either failure or data ready. The failed flag, shared by loadTiles and the
 * finish callback, limits a batch to one failure report.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.LoadStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.segments.DataProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;

/**
 * Loads the map data (areas, places and, for the detailed layers, roads) of the minimap's tiles and
 * hands each loaded block to the view.
 */
public class MinimapService extends Service implements BlockLoadListener {

    private final IBinder binder = new MinimapBinder(this);
    private DataProvider dataProvider;
    private MinimapCallback listener;
    private boolean failed;

    @Override
    public void onCreate() {
        super.onCreate();
        dataProvider = new DataProvider(this);
        dataProvider.addListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        dataProvider.clearAll();
        super.onDestroy();
    }

    public void setListener(MinimapCallback listener) {
        this.listener = listener;
    }

    /**
     * Example: two tiles at zoom 2 give four requests, areas and places for each; at zoom 3 they
     * give six, because roads are requested only from zoom 3 up.
     */
    public void loadTiles(List<BlockTile> tiles) {
        List<MapFile> files = new ArrayList<>();
        for (BlockTile tile : tiles) {
            files.add(new MapFile(MapDataType.POLYGONS, tile, this));
            files.add(new MapFile(MapDataType.CITY, tile, this));
            if (tile.getZoom() >= 3) {
                files.add(new MapFile(MapDataType.SEGMENTS, tile, this));
            }
        }
        // Reset before the new requests start, so this batch can report an error even if an
        // earlier batch failed.
        failed = false;
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }
        dataProvider.loadRequests(files);
    }

    @Override
    public void onBlockLoaded(MapFile request, GeoPosition position) {
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }

    @Override
    public void onBlockLoadFinished(MapFile request) {
        // Only the first error since the last loadTiles reports onVisibilityChanged(false); every
        // other finished request, later errors included, reports onDataReady.
        if (request.getState() == LoadStatus.ERROR_LOADING && !failed) {
            failed = true;
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
        } else if (listener != null) {
            listener.onDataReady();
        }
    }
}
