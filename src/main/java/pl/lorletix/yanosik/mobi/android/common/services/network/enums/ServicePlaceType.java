/*
 * Maps service place codes to constants. EMPTY owns code 0 and is separate from UNKNOWN, so
 * fromCode(0) gives EMPTY while an unmatched code such as 5 gives UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ServicePlaceType {
    PETROL_STATION(1),
    RESTAURANT(2),
    EMPTY(0),
    UNKNOWN(69);

    private final int code;

    ServicePlaceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ServicePlaceType fromCode(int code){
        for (ServicePlaceType item : ServicePlaceType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return UNKNOWN;
    }

}
