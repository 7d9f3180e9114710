/*
 * Operations a screen uses on a minimap: placing it by zoom and centre or by a corner-to-corner
 * region, stepping and reading the zoom, adding a pin layer, replacing or clearing the route
 * checkpoints, and releasing it when the screen is done with the map.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;

/**
 * The minimap as the screens that show it use it.
 */
public interface MiniMap {

    void setZoomAt(MinimapZoom zoomLevel, Coordinates coordinates);

    void setVisibleRegion(Coordinates from, Coordinates to);

    void setCoordinates(Coordinates coordinates);

    MinimapZoom getZoomLevels();

    void addLayer(PinLayer pinLayer);

    void clearCheckpoints();

    void setCheckpoints(List<Checkpoint> checkpoints);

    void zoomIn();

    void zoomOut();

    void release();

    void setZoomButtonsEnabled(boolean enabled);
}
