/*
 * Pairs each analytics event with the integer code that getCode returns. Nothing here maps a code
 * back to a constant, so UNKNOWN is never produced by a lookup.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum AnalyticsEvent {
    CLICK_MAIN_BANNER(1),
    CLICK_MAP_BANNER(2),
    SEND_RECOMMENDATION_SMS(3),
    CLICK_ADVERTISING_POI(4),
    UNKNOWN(69),;

    private final int code;

    AnalyticsEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
