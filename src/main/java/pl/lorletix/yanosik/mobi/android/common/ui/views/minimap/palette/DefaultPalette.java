/*
 * Supplies the default minimap colors as opaque ARGB ints held in public static fields. Each
 * getter returns its field's current value, so a changed field shows in every DefaultPalette read
 * afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

public class DefaultPalette extends ColorPalette {

    /**
     * Returned as the background color, which RoadLayer also uses for its road casings.
     */
    public static int backgroundDark = 0xff4e7182;

    public static int roadGray = 0xffe6e7e8;

    public static int roadMajor = 0xff80b2fe;

    public static int roadPrincipal = 0xffaae980;

    public static int roadUnpaved = 0xffa7a9ab;

    public static int text = 0xffffffff;

    public static int greenArea = 0xffc4de9b;

    public static int waterArea = 0xff7da7d8;

    public static int routeShadow = 0xff808080;

    /**
     * RouteLayer uses this for the wide route outline drawn under each checkpoint's color.
     */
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
