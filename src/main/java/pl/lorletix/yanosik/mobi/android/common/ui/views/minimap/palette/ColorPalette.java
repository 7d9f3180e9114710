/*
 * Colours the minimap draws with, one packed ARGB int per map element; MinimapView.setColorScheme
 * hands a palette to the viewport and redraws.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

/**
 * Colours of the minimap.
 */
public abstract class ColorPalette {

    public abstract int getBackgroundColor();

    public abstract int getRoadGrayColor();

    public abstract int getRoadMajorColor();

    public abstract int getRoadPrincipalColor();

    public abstract int getRoadUnpavedColor();

    public abstract int getTextColor();

    public abstract int getGreenAreaColor();

    public abstract int getWaterAreaColor();

    public abstract int getRouteColor();
}
