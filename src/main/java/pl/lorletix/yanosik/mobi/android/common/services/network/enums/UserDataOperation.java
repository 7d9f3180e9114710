/*
 * Operations on user data, coded 1 to 7, with UNKNOWN at 666 and a reverse lookup.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum UserDataOperation {

    ADD(1),
    REMOVE(2),
    VALUATION_OC(3),
    ADD_AND_VALUATION(4),
    SEND_PHONE_NUMBER(5),
    REFRESH_STATE(6),
    SEND_EMAIL_ADDRESS(7),
    UNKNOWN(666);

    private final int code;

    UserDataOperation(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Scans values() in order. An unmatched code such as 0 or 8 returns UNKNOWN instead of null.
     */
    public static UserDataOperation fromCode(int code) {
        for (UserDataOperation result : UserDataOperation.values()) {
            if (result.getCode() == code) {
                return result;
            }
        }

        return UNKNOWN;
    }
}
