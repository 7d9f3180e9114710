/*
 * Base for the numbered zoom step classes. Each subclass only passes fixed values to the
 * constructor, and the getters hand them back unchanged. Every step shares one block type
 * provider, and the viewport is read from ScreenSize.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.config.BlockTypeProvider;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

/**
 * Settings of one zoom step: the data layer its blocks come from, its MapTheme, the camera angle
 * and the viewport (the whole screen).
 */
public abstract class ZoomStyle {

    /**
     * One stateless provider serves every ZoomStyle instance.
     */
    private static final BlockTypeProvider BLOCK_TYPES = new BlockTypeProvider();

    private final int zoomOffset;
    private final MapTheme theme;
    private final float rotationAngle;
    private MapMode mode = MapMode.DAY_MODE;

    protected ZoomStyle(int zoomOffset, MapTheme theme, float rotationAngle) {
        this.zoomOffset = zoomOffset;
        this.theme = theme;
        this.rotationAngle = rotationAngle;
    }

    /**
     * Returns the instance itself, so a style acts as its own settings object.
     */
    public ZoomStyle getSettings() {
        return this;
    }

    public MapTheme getTheme() {
        return theme;
    }

    public void setMode(MapMode mode) {
        this.mode = mode;
    }

    public int getZoomOffset() {
        return zoomOffset;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public BlockTypeProvider getBlockTypes() {
        return BLOCK_TYPES;
    }

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    /**
     * Read from ScreenSize on every call, so the right and bottom edges follow any change of base
     * size, while left and top stay 0.
     */
    public int getRight() {
        return ScreenSize.getBaseWidth();
    }

    public int getBottom() {
        return ScreenSize.getBaseHeight();
    }
}
