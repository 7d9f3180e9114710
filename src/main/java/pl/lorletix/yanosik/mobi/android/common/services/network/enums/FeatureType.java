/*
 * Feature kinds, each with a fixed int code that is sent instead of the constant's name.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

/**
 * Feature whose use a FeatureClickEvent reports; the code is what goes on the wire.
 */
public enum FeatureType {
    BTS_INFO(1),
    GAMIFICATION(2),
    CAR_SCAN_CLICK(3),
    DVR_SHARE_CLICK(4),
    DVR_REC_CLICK(5),
    SECTION_POI(6),
    ACTION_POI(7),
    GEOCODE_SELECTION(8),
    OBD(9),
    BENEFIA(10),
    PARKING_PRICES_CLICK(11),
    /**
     * UNKNOWN breaks the 1 to 11 run with 69. Codes are fixed per constant, so reordering the
     * constants does not change what is sent.
     */
    UNKNOWN(69);

    private final int code;

    FeatureType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
