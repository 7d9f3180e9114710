/*
 * Maps numeric network type codes to named constants through fromValue.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data;

/**
 * Radio network type of a cell record; the value is TelephonyManager's network type code (WCDMA,
 * which has none, uses -1).
 */
public enum NetworkType {
    UNKNOWN(0), UMTS(3), HSDPA(8), HSUPA(9), HSPA(10), LTE(13), HSPAP(15), GSM(16), WCDMA(-1);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    /**
     * Codes without a constant read as UNKNOWN.
     */
    public static NetworkType fromValue(int value) {
        // Linear scan over the nine constants. fromValue(13) gives LTE and fromValue(-1) gives
        // WCDMA. fromValue(1), which has no constant, gives UNKNOWN, and so does 0.
        for (NetworkType type : values()) {
            if (type.value == value) return type;
        }
        return UNKNOWN;
    }
}
