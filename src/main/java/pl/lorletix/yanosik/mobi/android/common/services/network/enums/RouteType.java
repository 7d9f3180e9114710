/*
 * Maps integer route-type codes 1 to 3 to constants. fromCode returns UNKNOWN, code 69, for any
 * other value, and getCode gives a constant's code back.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum RouteType {
    QUICKEST(1),
    RECOMMENDED(2),
    MAINROADS(3),
    UNKNOWN(69),;

    private final int code;

    RouteType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static RouteType fromCode(int code) {
        for (RouteType item : RouteType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
