/*
 * Codes for the counted click types, sent as the int extra "click_activity_type" and mapped back
 * by fromCode.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

public enum ClickType {

    /**
     * Kod typu kliknięcia
     */
    YANOSIK_24(1),
    GUIDE(2),
    STARTER(3),
    ADD_RESTAURANT(4),
    FIRST_AID_KIT(5),
    UNKNOWN(69);


    private int code;

    private ClickType(int code) {
        this.code = code;
    }

    /**
     * Zwraca kod zdarzenia.
     */
    public int getCode() {
        return code;
    }


    /**
     * A code matching no constant, such as 0 or 7, gives UNKNOWN, which the receiver ignores.
     */
    public static ClickType fromCode(int code) {
        for (ClickType event : ClickType.values()) {
            if (event.code == code) {
                return event;
            }
        }
        return UNKNOWN;
    }

}
