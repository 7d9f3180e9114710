/*
 * Place kinds with numeric values; UNKNOWN is 69 and USER_PLACE is 666.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum PlaceType {
    CITY(1),
    TOWN(2),
    VILLAGE(3),
    POI(4),
    USER_PLACE(666),
    UNKNOWN(69);

    private final int value;

    PlaceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Takes an int, unlike the generated valueOf(String). Unlisted codes return UNKNOWN.
     */
    public static PlaceType valueOf(int code) {
        for (PlaceType type : values())
            if (type.value() == code) return type;
        return UNKNOWN;
    }
}
