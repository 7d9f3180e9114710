/*
 * Holds the minimap's center, zoom level, pixel size and color scheme, and converts coordinates
 * and degree spans into pixels relative to the center. setSize and setZoomLevel both recompute the
 * pixels-per-degree factors. Until a positive size and a non-null zoom are both present, those
 * factors stay 0, so every span maps to 0 pixels. The tile providers read the center, size and
 * conversions from this object.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorPalette;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

public class MinimapViewport {

    private MinimapZoom zoomLevel;

    private Coordinates center;

    private int width;
    private int height;
    private float yOffset;
    private float xOffset;

    /**
     * The latitude factor is always 1.6 times the longitude factor, set together in updateScale.
     */
    private float pixelsPerLatitude;
    private float pixelsPerLongitude;


    /**
     * Scale factor relative to a 768 wide screen
     */
    private float scaleFactor = ScreenSize.getBaseWidth() / 768f;

    private ColorPalette colorScheme;

    /**
     * Gets X position for longitude value.
     */
    public float lonToX(double longitude) {
        float result;
        // Without a center every longitude maps to x = 0.
        if (center == null) {
            result = 0;
        } else {
            // A point east of the center gives a negative difference and lands right of middle;
            // for example, width 400, center 20, point 20.1 and 1000 px per degree give x = 200 +
            // 100 = 300.
            double lon = center.getLongitude() - longitude;
            xOffset = (float) (lon * pixelsPerLongitude);
            result = width / 2f - xOffset;
        }
        return result;
    }

    /**
     * Gets Y position for latitude value.
     */
    public float latToY(double latitude) {
        float result;
        // Without a center every latitude maps to y = 0.
        if (center == null) {
            result = 0;
        } else {
            double lat = center.getLatitude() - latitude;
            // A point north of the center gives a negative offset and lands above middle; for
            // example, center 50, point 50.1 and 1600 px per degree give y = height/2 - 160.
            yOffset = (float) (lat * pixelsPerLatitude);
            result = height / 2f + yOffset;
        }
        return result;
    }

    public float lonSpanToPixels(double span) {
        return (float) (span * pixelsPerLongitude);
    }

    public float latSpanToPixels(double span) {
        return (float) (span * pixelsPerLatitude);
    }

    public void setCenter(Coordinates center) {
        this.center = center;
    }

    public Coordinates getCenter() {
        return this.center;
    }

    public void setZoomLevel(MinimapZoom zoomLevel) {
        this.zoomLevel = zoomLevel;
        updateScale();
    }

    public MinimapZoom getZoomLevel() {
        return this.zoomLevel;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        updateScale();
    }

    private void updateScale() {
        // The guard leaves the previous factors in place until width, height and zoom are all
        // usable, which also keeps a zero size out of the calculation.
        if (width > 0 && height > 0 && zoomLevel != null) {
            // Pixels per degree of longitude; for example, 400 px over a 0.5 degree span gives
            // 800.
            pixelsPerLongitude = (width / zoomLevel.getLongitudeSpan());
            pixelsPerLatitude = pixelsPerLongitude * 1.6f;
        }
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public ColorPalette getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(ColorPalette colorScheme) {
        this.colorScheme = colorScheme;
    }
}
