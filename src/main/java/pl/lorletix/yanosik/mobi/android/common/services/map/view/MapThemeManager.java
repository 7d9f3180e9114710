/*
 * Keeps the map's day or night mode and pushes it into every zoom level's settings, the block
 * layer and the attached surface's viewport. The mode lives in a static field, so it outlasts any
 * instance and a new manager starts from the last mode set. The constructor picks night from the
 * auto-mode and sun-phase preferences or from the day-mode preference. setMapView reapplies the
 * stored mode to a new surface.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockLayer;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.style.ZoomStyle;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPhase;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPositionState;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface.MapSurface;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class MapThemeManager {

    private ZoomLevels zoomLevels;

    private BlockLayer blockLayer;

    private MapSurface mapView;

    private List<MapDataType> dataTypes;

    private static MapMode defaultStyle = MapMode.DAY_MODE;

    public MapThemeManager(ZoomLevels zoomLevels, BlockLayer blockLayer) {
        this.zoomLevels = zoomLevels;
        this.blockLayer = blockLayer;

        dataTypes = new ArrayList<MapDataType>();
        dataTypes.add(MapDataType.NAMES);

        boolean autoMode = AppPreferences.getBoolean(PreferenceKey.MAP_AUTO_MODE);

        // Only the night case calls setMode. Otherwise the static mode stays as it was, which may
        // still be night from an earlier instance.
        if ((autoMode && SunPositionState.phase == SunPhase.NIGHT)
                || (!autoMode && !AppPreferences.getBoolean(PreferenceKey.MAP_DAY_MODE))) {
            setMode(MapMode.NIGHT_MODE);
        }
    }

    public void setMapView(MapSurface mapView) {
        this.mapView = mapView;

        applyMode(defaultStyle);
    }

    public void setMode(MapMode mode) {
        defaultStyle = mode;
        // Only setMode updates the guidance icon resolver; applyMode on its own, as called from
        // setMapView, leaves it unchanged.
        GuideIconResolver.setNightMode(mode == MapMode.NIGHT_MODE);

        applyMode(mode);
    }

    private void applyMode(MapMode mode) {
        // Every zoom level gets the mode, not just the current one, so a later zoom change keeps
        // the theme.
        for (ZoomType type : ZoomType.values()) {
            zoomLevels.getZoomFor(type).getZoomLayer().getSettings().setMode(mode);
        }

        blockLayer.setMode(mode);

        ZoomStyle zoom = zoomLevels.getCurrentZoom().getZoomLayer();

        int left = zoom.getSettings().getLeft();
        int top = zoom.getSettings().getTop();
        int right = zoom.getSettings().getRight();
        int bottom = zoom.getSettings().getBottom();

        // The viewport takes left/top as its offset and right/bottom as its size from the current
        // zoom. Without an attached surface, only the settings and the block layer change.
        if (mapView != null) {
            mapView.getViewport().setOffset(left, top);
            mapView.getViewport().setSize(right, bottom);

            mapView.redraw();
        }
    }

    public MapMode getMode() {
        return defaultStyle;
    }

}
