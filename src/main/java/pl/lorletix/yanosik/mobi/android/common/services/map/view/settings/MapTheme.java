/*
 * Immutable value holding one zoom step's block choice style and tilt factor, plus a single
 * detailed flag that answers two separate questions.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.settings;

/**
 * Behaviour of the map at one zoom step: how blocks are chosen (1 static, 2 neighbours, else
 * radius), the perspective tilt factor, and whether the map turns with the bearing and zooms with
 * the speed.
 */
public class MapTheme {

    private final int mapStyle;
    private final float zoomFactor;
    private final boolean detailed;

    public MapTheme(int mapStyle, float zoomFactor, boolean detailed) {
        this.mapStyle = mapStyle;
        this.zoomFactor = zoomFactor;
        this.detailed = detailed;
    }

    public int getMapStyle() {
        return mapStyle;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    /**
     * This method and isSpeedZoomEnabled both read the same detailed flag. Bearing rotation and
     * speed zoom are therefore always on or off together.
     */
    public boolean isBearingEnabled() {
        return detailed;
    }

    public boolean isSpeedZoomEnabled() {
        return detailed;
    }

    public float getIndicatorStyle() {
        return 0f;
    }

    public float getCompassStyle() {
        return 0f;
    }
}
