/*
 * Computes the midpoint of two coordinates and picks the minimap zoom level at which both points
 * still fit with a margin. A caller builds it from the two points and may set an orientation and
 * an aspect scale. It then calls getMidpoint and calculateZoomLevel. Orientation and scale affect
 * only calculateZoomLevel, so they must be set before it is called.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;

/**
 * MinimapBounds holds two points of the minimap and computes their midpoint and
 * the zoom level at which both fit on screen.
 *
 */

public class MinimapBounds {
    private Coordinates to, from;
    private Orientation orientation;
    /**
     * Defaults to 1.0, so the landscape branch divides by 1 when setScaleFromSize is never called.
     */
    private float scale = 1.0f;

    public MinimapBounds(Coordinates firstPoint, Coordinates secondPoint) {
        this.from = firstPoint;
        this.to = secondPoint;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setScaleFromSize(int width, int height) {
        // Both ints are cast first so the ratio keeps its fraction; for example, 800 by 480 gives
        // about 1.667.
        scale = (float) width / (float) height;
    }

    public Coordinates getMidpoint() {

        // Half of each difference is added back to from, giving the arithmetic midpoint; for
        // example, 50,19 and 52,21 give 51,20.
        final double latitudeDiff = (to.getLatitude() - from.getLatitude()) / 2;
        final double longitudeDiff = (to.getLongitude() - from.getLongitude()) / 2;

        final double latitude = latitudeDiff + from.getLatitude();
        final double longitude = longitudeDiff + from.getLongitude();

        return new Coordinates(latitude, longitude);
    }

    public MinimapZoom calculateZoomLevel() {
        double latitudeDiff = Math.abs(to.getLatitude() - from.getLatitude());
        double longitudeDiff = Math.abs(to.getLongitude() - from.getLongitude());
        float screenWidth, screenHeight;
        float minWidth = 0.15f;

        DebugLog.debug("Minimap scale: " + scale);
        DebugLog.debug("Minimap latDiff: " + latitudeDiff);
        DebugLog.debug("Minimap lonDIff: " + longitudeDiff);

        // ZOOM_1 is returned when the first enum value already fails the fit check.
        MinimapZoom returned = MinimapZoom.ZOOM_1;
        for (MinimapZoom zoom : MinimapZoom.values()) {
            screenWidth = zoom.getLongitudeSpan();
            // Height starts equal to the longitude span, so in portrait the visible area is
            // treated as square.
            screenHeight = zoom.getLongitudeSpan();

            double diff = 0;
            if (orientation == Orientation.PORTRAIT) {
                // The margin is 15% of the span; with a span of 0.4 degrees the margin is 0.06.
                diff = screenWidth * minWidth;
            } else {
                // Landscape height is the width divided by 1.67 and by the aspect scale; with span
                // 1.0 and scale 1.67 this gives about 0.359, with a margin of about 0.054.
                screenHeight = (screenWidth / 1.67f) / scale;
                diff = screenHeight * minWidth;
            }

            DebugLog.debug("Minimap zoom: " + zoom.name() + " diff: " + diff);
            DebugLog.debug("Minimap screenWidth: " + screenWidth + " < longitudeDiff: " + longitudeDiff + " / " + (longitudeDiff + diff));
            DebugLog.debug("Minimap screenHeight: " + screenHeight + " < latitudeDiff: " + latitudeDiff + " / " + (latitudeDiff + diff));

            // Levels are tried in enum declaration order, and the loop stops at the first one
            // where either spread plus margin exceeds the span, so the result is the last level
            // before it.
            if (screenHeight < (latitudeDiff + diff) || screenWidth < (diff + longitudeDiff)) {
                DebugLog.debug("Minimap ZOOM RETURNED: " + returned.name());
                break;
            } else {
                returned = zoom;
            }
        }
        return returned;
    }
}
