/*
 * Pairs each traffic speed band with two ARGB colours, one for the map and one for navigation,
 * chosen by getColor's flag.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.traffic;

/**
 * Traffic speed bands and their colours, as the map shows them and (navi) along a route.
 */
public enum ChartPoint {
    /**
     * All colours have alpha 0xFF, so bands are drawn fully opaque.
     */
    BLACK(0xFF000000, 0xFF303030), RED(0xFFE00000, 0xFFFF4040), ORANGE_1(0xFFFF8000, 0xFFFFA040),
    ORANGE_3(0xFFFFC000, 0xFFFFD060), GREEN_1(0xFF80C000, 0xFFA0E040), GREEN_3(0xFF00A000, 0xFF40C040),
    BLUE(0xFF0060E0, 0xFF4090FF);

    private final int mapColor;
    private final int naviColor;

    ChartPoint(int mapColor, int naviColor) {
        this.mapColor = mapColor;
        this.naviColor = naviColor;
    }

    public int getColor(boolean navi) {
        return navi ? naviColor : mapColor;
    }
}
