/*
 * Gray palette, chosen when MapController is enabled, the night rule does not apply and the stored
 * color scheme preference is 2. It follows the same pattern of mutable static ARGB fields read
 * through getters, so a change to a field applies to every GrayPalette.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

public class GrayPalette extends ColorPalette {

    /**
     * Also drawn under every road as its casing, because RoadLayer uses the background color
     * there.
     */
    public static int backgroundDark = 0xffadaead;

    /**
     * Used for roads of any type that has no color of its own.
     */
    public static int roadGray = 0xffffffff;

    public static int roadMajor = 0xffa4a2a4;

    public static int roadPrincipal = 0xffbdc2bd;

    public static int roadUnpaved = 0xffcecac5;

    public static int text = 0xffd6e3d6;

    public static int greenArea = 0xffa4c694;

    public static int waterArea = 0xffb5d7e6;

    public static int routeShadow = 0xff808080;

    public static int routeColor = 0xffffffff;

    @Override
    public int getBackgroundColor() {
        return backgroundDark;
    }

    @Override
    public int getRoadGrayColor() {
        return roadGray;
    }

    @Override
    public int getRoadMajorColor() {
        return roadMajor;
    }

    @Override
    public int getRoadPrincipalColor() {
        return roadPrincipal;
    }

    @Override
    public int getRoadUnpavedColor() {
        return roadUnpaved;
    }

    @Override
    public int getTextColor() {
        return text;
    }

    @Override
    public int getGreenAreaColor() {
        return greenArea;
    }

    @Override
    public int getWaterAreaColor() {
        return waterArea;
    }

    @Override
    public int getRouteColor() {
        return routeColor;
    }
}
