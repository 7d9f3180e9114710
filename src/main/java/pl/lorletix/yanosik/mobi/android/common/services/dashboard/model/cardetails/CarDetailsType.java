/*
 * Car detail categories with integer codes. fromCode scans the values in order and returns UNKNOWN
 * when no code matches, so 3 gives MILEAGE and 5 gives UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

public enum CarDetailsType {

    ENGINE_POWER(1), PRODUCTION_YEAR(2), MILEAGE(3), ENGINE_CAPACITY(4),
    UNKNOWN(666);

    private final int code;

    CarDetailsType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static CarDetailsType fromCode(int code) {
        for (CarDetailsType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
