/*
 * Static helpers that map coordinates to tile indices, fractions and two-digit sub-tile keys. Tile
 * sizes are chosen by level: levels 1 and 2 have fixed sizes, and every other level falls back to
 * the smallest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;

public class TileMath {

    public static double tileWidth(int level) {
        if (level == 1) {
            return 16.0;
        } else if (level == 2) {
            return 2.0;
        }

        return 0.25;
    }

    public static double tileHeight(int level) {
        if (level == 1) {
            return 16.0;
        } else if (level == 2) {
            return 2.0;
        }

        return 0.025;
    }

    public static double tileStep(int level) {
        if (level == 1 || level == 2) {
            return 0.001;
        }

        return 0.00001;
    }

    public static int tileIndexX(double longitude, int level) {
        return (int) (longitude / tileWidth(level));
    }

    public static int tileIndexY(double latitude, int level) {
        return (int) (latitude / tileWidth(level));
    }

    /**
     * Returns the fractional part of the coordinate measured in level-3 tile heights of 0.025; for
     * example, 0.06 / 0.025 = 2.4 gives 0.4.
     */
    public static double fractionX(double longitude) {
        return (longitude / tileHeight(3)) - (int) (longitude / tileHeight(3));
    }

    public static double fractionY(double latitude) {
        return (latitude / tileHeight(3)) - (int) (latitude / tileHeight(3));
    }

    /**
     * Gives a digit 0..9 for positive coordinates, the position inside a 0.25 cell in 0.025 steps;
     * for example, 19.46 % 0.25 = 0.21, and 0.21 / 0.025 = 8.4 gives 8.
     */
    public static int pixelOffsetX(double longitude) {
        return (int) (longitude % tileWidth(4) / tileHeight(3));
    }

    public static int pixelOffsetY(double latitude) {
        return (int) (latitude % tileWidth(4) / tileHeight(3));
    }

    /**
     * Packs the longitude digit as units and the latitude digit as tens; for example, 19.46 and
     * 52.06 give 8 + 2*10 = 28.
     */
    public static int pointKey(GeoPoint point) {
        return pixelOffsetX(point.getLongitude()) + pixelOffsetY(point.getLatitude()) * 10;
    }

    public static int coordinateKey(double y, double x) {
        return pixelOffsetX(x) + pixelOffsetY(y) * 10;
    }

    /**
     * Reverses the key for one axis: the key digit times 0.025, plus the tile index times the
     * level's width.
     */
    public static double positionX(int tileX, int key, int level) {
        return key % 10 * tileHeight(6) + tileX * tileWidth(level);
    }

    public static double positionY(int tileY, int key, int level) {
        return key / 10 * tileHeight(6) + tileY * tileWidth(level);
    }
}
