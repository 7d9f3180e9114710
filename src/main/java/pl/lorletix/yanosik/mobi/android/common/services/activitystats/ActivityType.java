/*
 * Codes for the activity types whose time is tracked; each travels as the int extra
 * "activity_type" and fromCode turns it back into a constant.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

public enum ActivityType {

    /**
     * Kod aktywnosci aplikacji
     */
    MAIN_ACTIVITY(1),
    VECTOR_MAP_ACTIVITY(2),
    CLASSIC_MAP_ACTIVITY(3),
    BACKGROUND(4),
    MAIN_NAVI_ACTIVITY(5),
    VECTOR_MAP_NAVI_ACTIVITY(6),
    UNKNOWN(69);


    private int code;

    private ActivityType(int code) {
        this.code = code;
    }

    /**
     * Zwraca kod zdarzenia.
     */
    public int getCode() {
        return code;
    }


    /**
     * Linear search over all constants; a code matching none, 0 included, gives UNKNOWN.
     */
    public static ActivityType fromCode(int code) {
        for (ActivityType event : ActivityType.values()) {
            if (event.code == code) {
                return event;
            }
        }
        return UNKNOWN;
    }

}
