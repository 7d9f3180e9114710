/*
 * Maps numeric geometry codes from map data to geometry kinds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

public enum GeometryType {

    WHOLE_AREA(0),
    POINT(1),
    LINE(2),
    POLYGON(3),
    UNKNOWN(666);

    private final int code;

    private GeometryType(final int code) {
        this.code = code;
    }

    /**
     * Matches with a switch, not the code field: 0 to 3 give their kinds and any other value, such
     * as 4 or -1, gives UNKNOWN, so the result is never null.
     */
    public static GeometryType fromCode(int code) {
        GeometryType geometryType;
        switch (code){
            case 0:
                geometryType = WHOLE_AREA;
                break;
            case 1:
                geometryType = POINT;
                break;
            case 2:
                geometryType = LINE;
                break;
            case 3:
                geometryType = POLYGON;
                break;
            default:
                geometryType = UNKNOWN;
                break;
        }
        return geometryType;
    }
}
