/*
 * Light colour set for MinimapView.setColorScheme. Each method returns a constant ARGB int whose
 * top byte is 0xff, so every colour is fully opaque. Where layers overlap, drawing order decides
 * what shows, since nothing blends. Changing a value changes only the colour drawn for that
 * element.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

/**
 * Light minimap: pale background, white roads.
 */
public class LightPalette extends ColorPalette {

    @Override
    public int getBackgroundColor() {
        return 0xfff2efe9;
    }

    @Override
    public int getRoadGrayColor() {
        return 0xffffffff;
    }

    @Override
    public int getRoadMajorColor() {
        return 0xfff9c46b;
    }

    @Override
    public int getRoadPrincipalColor() {
        return 0xfffde293;
    }

    @Override
    public int getRoadUnpavedColor() {
        return 0xffd6d1c4;
    }

    @Override
    public int getTextColor() {
        return 0xff333333;
    }

    @Override
    public int getGreenAreaColor() {
        return 0xffcde6b3;
    }

    @Override
    public int getWaterAreaColor() {
        return 0xffaad3df;
    }

    @Override
    public int getRouteColor() {
        return 0xff1f5faf;
    }
}
