/*
 * Integer codes for user actions, with UNKNOWN at -1. Only constant-to-code lookup is provided.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum UserActionType {

    PARKING_PRICES_CLICK(1),
    PARKING_PAYMENT_CLICK(2),
    DASHBOARD_CLOSE(3),
    REC_ON_A_MAP_CLICK(4),
    BTS_INFO(5),
    DVR_SHARE_CLICK(6),
    OSM_BETA_TESTER_CLICK(7),
    DVR_REC_CLICK(8),
    CAR_SCAN_CLICK(9),
    SECTION_POI(10),
    ERROR(11),
    GAMIFICATION(12),
    GEOCODE_SELECTION(13),
    ACTION_POI(14),
    BENEFIA(15),
    BLUETOOTH_NAME(16),
    /**
     * The codes skip 17, going from BLUETOOTH_NAME at 16 straight to OBD at 18.
     */
    OBD(18),

    UNKNOWN(-1);

    private int code;

    public int getCode() {
        return this.code;
    }

    UserActionType(int code) {
        this.code = code;
    }
}
