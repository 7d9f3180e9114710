/*
 * Picks a tile provider by the viewport's zoom level and passes the viewport on to its getTiles. A
 * new provider is created on every call, so no provider field carries over between calls. A null
 * zoom level is treated as ZOOM_1.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.tiles;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;

/**
 * The factory for creating the appropriate tile provider depending on current zoom level.
 */
public class TileProviderFactory {

    public List<BlockTile> getTiles(MinimapViewport viewport) {
        // The zoom level is read once per call, so a zoom change takes effect on the next call.
        TileProvider provider = providerFor(viewport.getZoomLevel());
        return provider.getTiles(viewport);
    }

    private TileProvider providerFor(MinimapZoom zoomLevel) {
        // A viewport whose zoom was never set falls back to ZOOM_1 here.
        MinimapZoom level = zoomLevel == null ? MinimapZoom.ZOOM_1 : zoomLevel;
        TileProvider provider;
        switch (level) {
            case ZOOM_1:
            case ZOOM_2:
                provider = new CoarseTileProvider();
                break;
            case ZOOM_3:
            case ZOOM_4:
            case ZOOM_5:
            case ZOOM_6:
            case ZOOM_7:
                provider = new SimpleTileProvider();
                break;
            case ZOOM_8:
            case ZOOM_9:
                provider = new StandardTileProvider();
                break;
            case ZOOM_10:
            case ZOOM_11:
            case ZOOM_12:
            case ZOOM_13:
            case ZOOM_14:
                provider = new DetailedTileProvider();
                break;
            default:
                // Any zoom value not listed above uses the same provider as ZOOM_1 and ZOOM_2.
                provider = new CoarseTileProvider();
        }
        return provider;
    }
}
