/*
 * Derives each minimap zoom step's factor and span from its position, so the order of constants
 * matters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

/**
 * Zoom steps of the minimap, ZOOM_0 the widest. The longitude span is the visible width in
 * degrees; the factor scales distances (half the span each step in).
 */
public enum MinimapZoom {
    ZOOM_0, ZOOM_1, ZOOM_2, ZOOM_3, ZOOM_4, ZOOM_5, ZOOM_6, ZOOM_7, ZOOM_8, ZOOM_9, ZOOM_10, ZOOM_11,
    ZOOM_12, ZOOM_13, ZOOM_14;

    public float getFactor() {
        // The factor is 1/2^ordinal: ZOOM_0 gives 1 and a span of 40.96, ZOOM_3 gives 0.125 and
        // 5.12, and ZOOM_14 gives 1/16384 and 0.0025.
        return 1f / (1 << ordinal());
    }

    public float getLongitudeSpan() {
        return 40.96f * getFactor();
    }
}
