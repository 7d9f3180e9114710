/*
 * Search result kinds with codes 0 to 6 and UNKNOWN at -1.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum SearchResultType {
    PLACE_CITY(0),
    PLACE_TOWN(1),
    PLACE_VILLAGE(2),
    STREET_CITY(3),
    STREET_TOWN(4),
    STREET_VILLAGE(5),
    POI(6),
    UNKNOWN(-1);

    private final int code;

    SearchResultType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear search over all values. Unlisted codes, such as 7, return UNKNOWN.
     */
    public static SearchResultType fromCode(int code) {
        for (SearchResultType type : values())
            if (type.getCode() == code) return type;
        return UNKNOWN;
    }
}
