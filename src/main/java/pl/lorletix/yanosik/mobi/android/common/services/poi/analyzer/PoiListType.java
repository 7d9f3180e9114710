/*
 * Two list types, each with a fixed integer code, and a lookup from code back to constant. The
 * lookup is a linear scan.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

/**
 * Which analyzer's list a POI alert belongs to; the code travels in the "poi_type" extra.
 */
public enum PoiListType {
    NORMAL_POI(1), ADVERTISEMENT_POI(2);

    private final int code;

    PoiListType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes give null.
     */
    public static PoiListType fromCode(int code) {
        for (PoiListType type : values()) {
            // For example, 2 gives ADVERTISEMENT_POI and 0 falls through to null.
            if (type.code == code) return type;
        }
        return null;
    }
}
