/*
 * Integer codes for app event types, numbered 100 to 105 in declaration order with UNKNOWN at 666.
 * Only constant-to-code lookup is provided.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum AppEventType {

    POI_NOTIFY_EVENT(100),
    LANGUAGE_CHANGE_EVENT(101),
    CHECK_WORK_TIME_EVENT(102),
    USER_ACTION_EVENT(103),
    FEATURE_EVENT_CLICK(104),
    SPPED_LIMIT_INFO(105),
    UNKNOWN(666);

    private final int code;

    AppEventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
