/*
 * Maps server result codes to OK, ERROR or UNKNOWN. fromCode does a linear search, so any unlisted
 * code, such as 7, returns UNKNOWN, and so does -666 itself, which makes UNKNOWN serve as the
 * fallback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

/**
 * Kody odpowiedzi otrzymywane od serwera po wykonaniu akcji
 *
 */
public enum ResultCode {
    OK(0), ERROR(1), UNKNOWN(-666);

    final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static ResultCode fromCode(int code) {
        for (ResultCode rc : ResultCode.values()) {
            if (rc.getCode() == code) {
                return rc;
            }
        }
        return UNKNOWN;
    }
}
