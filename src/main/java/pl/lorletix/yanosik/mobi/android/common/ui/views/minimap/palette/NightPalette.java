/*
 * Dark colour set for MinimapView.setColorScheme, with the same elements as the light set. Each
 * value is a constant ARGB int with 0xff as its top byte, so every colour is fully opaque. Layers
 * drawn later cover earlier ones completely. Switching palettes only swaps these constants and
 * triggers a redraw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

/**
 * Night minimap: dark background and muted roads.
 */
public class NightPalette extends ColorPalette {

    @Override
    public int getBackgroundColor() {
        return 0xff1e2a33;
    }

    @Override
    public int getRoadGrayColor() {
        return 0xff4a5a66;
    }

    @Override
    public int getRoadMajorColor() {
        return 0xff8a7a3a;
    }

    @Override
    public int getRoadPrincipalColor() {
        return 0xff6f7f4a;
    }

    @Override
    public int getRoadUnpavedColor() {
        return 0xff3a4650;
    }

    @Override
    public int getTextColor() {
        return 0xffd0d0d0;
    }

    @Override
    public int getGreenAreaColor() {
        return 0xff2e4a33;
    }

    @Override
    public int getWaterAreaColor() {
        return 0xff1f3a52;
    }

    @Override
    public int getRouteColor() {
        return 0xffe0e0e0;
    }
}
