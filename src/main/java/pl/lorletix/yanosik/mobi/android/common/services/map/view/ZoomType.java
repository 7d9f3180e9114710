/*
 * Lists the map screen zoom steps with their width values, each half the one before.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

/**
 * Zoom steps of the map screen, ZOOM_1 the widest. The value is the screen width in degrees of
 * longitude divided by 10 (ZoomLevel's scale is value * 10).
 */
public enum ZoomType {
    /**
     * For example, ZOOM_1's 2.048 gives a screen width of 20.48 degrees, and ZOOM_14's 0.00025
     * gives 0.0025 degrees.
     */
    ZOOM_1(2.048f), ZOOM_2(1.024f), ZOOM_3(0.512f), ZOOM_4(0.256f), ZOOM_5(0.128f), ZOOM_6(0.064f),
    ZOOM_7(0.032f), ZOOM_8(0.016f), ZOOM_9(0.008f), ZOOM_10(0.004f), ZOOM_11(0.002f), ZOOM_12(0.001f),
    ZOOM_13(0.0005f), ZOOM_14(0.00025f);

    private final float value;

    ZoomType(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
