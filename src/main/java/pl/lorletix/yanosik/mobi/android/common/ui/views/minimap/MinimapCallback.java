package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;

/**
 * Interface for minimap callbacks
 */
public interface MinimapCallback {

    /**
     * Called when new position is received
     *
     * @param position - new GeoPosition
     */
    void onPositionChanged(GeoPosition position);

    /**
     * Called when minimap visibility changes
     *
     * @param visible - whether the minimap is visible
     */
    void onVisibilityChanged(boolean visible);

    /**
     * Called when the data is ready
     */
    void onDataReady();

}
