/*
 * Service call result codes, mapped both ways, with UNKNOWN as the fallback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ServiceResultCode {
    OK(0),
    INPUT_ERROR(1),
    INTERNAL_SERVER_ERROR(2),
    UNKNOWN(-666);

    final int code;

    public int getCode() {
        return code;
    }

    ServiceResultCode(int code) {
        this.code = code;
    }

    /**
     * Scans values(). An unmatched code such as 3 returns UNKNOWN, and so does -666.
     */
    public static ServiceResultCode fromCode(int code) {
        for (ServiceResultCode result : ServiceResultCode.values()) {
            if (result.getCode() == code) {
                return result;
            }
        }

        return UNKNOWN;
    }
}
