/*
 * Base for the minimap layers. It holds the viewport that turns longitude and latitude into screen
 * pixels, keeps the layout values from setLayout, and picks the color palette. Subclasses call
 * projectX and projectY while drawing, and getColorScheme mostly in field initializers. Those
 * initializers run before any setMapView call, so the view is null then and the palette comes from
 * preferences.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer;

import android.graphics.Canvas;

import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPhase;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPositionState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MapController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapViewport;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorPalette;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorScheme;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public abstract class MapLayer {

    private boolean visible;
    private int scheme;
    private int padding;

    private MinimapViewport mapView;

    /**
     * Also marks the layer visible; subclasses read scheme and padding back, and PinLayer uses
     * them to place its default pin.
     */
    public void setLayout(int scheme, int padding) {
        this.visible = true;
        this.scheme = scheme;
        this.padding = padding;
    }

    protected int getScheme() {
        return scheme;
    }

    protected int getPadding() {
        return padding;
    }

    protected MinimapViewport getMapView() {
        return mapView;
    }

    public void setMapView(MinimapViewport model) {
        this.mapView = model;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Without a view both projections return 0, so every point lands on the top-left corner
     * instead of failing.
     */
    protected float projectX(double longitude) {
        return mapView == null ? 0 : mapView.lonToX(longitude);
    }

    protected float projectY(double latitude) {
        return mapView == null ? 0 : mapView.latToY(latitude);
    }

    /**
     * Uses the view's palette if it has one, otherwise the night palette or
     * the scheme chosen in the preferences.
     */
    public ColorPalette getColorScheme() {
        ColorPalette colorPalette;
        ColorScheme colorScheme = ColorScheme.DEFAULT;
        if (mapView == null || mapView.getColorScheme() == null) {
            // Parsed as (auto mode and night) or not enabled, so a disabled MapController forces
            // the night palette whatever the preferences say.
            if (AppPreferences.getBoolean(PreferenceKey.MAP_AUTO_MODE) && SunPositionState.phase == SunPhase.NIGHT || !MapController.enabled) {
                colorPalette = ColorScheme.NIGHT.create();
            } else {
                if (MapController.enabled) {
                    // Stored values other than 0, 1 or 2 fall through and keep DEFAULT.
                    switch (AppPreferences.getIntOr(PreferenceKey.MAP_COLOR_SCHEME, 0)) {
                        case 0:
                            colorScheme = ColorScheme.DEFAULT;
                            break;
                        case 1:
                            colorScheme = ColorScheme.LIGHT;
                            break;
                        case 2:
                            colorScheme = ColorScheme.GRAY;
                            break;
                    }
                }
                DebugLog.warning("ColorScheme: " + colorScheme.name());
                // create() can return null when reflection fails, and that null is passed on to
                // the caller.
                colorPalette = colorScheme.create();
            }
        } else {
            colorPalette = mapView.getColorScheme();
        }
        return colorPalette;
    }
}
