/*
 * Maps numeric map-object codes from map data to object kinds such as areas, buildings or
 * crossings, with UNKNOWN as the catch-all.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

public enum MapObjectType {

    GREEN_AREA(1),
    WATER_AREA(2),
    BUILDING(3),
    RAIL_WAY(4),
    CEMENTARY(5),
    FERRY(6),
    VIADUCT(7),
    TUNNEL(8),
    RAILWAY_CROSSING(9),
    UNKNOWN(666);

    private final int code;

    private MapObjectType(final int code) {
        this.code = code;
    }

    /**
     * Codes 1 to 9 map one-to-one through the switch; 0, negative values and anything above 9
     * return UNKNOWN, so callers never receive null. fromCode(666) also returns UNKNOWN, but
     * through the default branch rather than the stored code.
     */
    public static MapObjectType fromCode(int code) {
        MapObjectType mapObjectType;
        switch (code){
            case 1:
                mapObjectType = GREEN_AREA;
                break;
            case 2:
                mapObjectType = WATER_AREA;
                break;
            case 3:
                mapObjectType = BUILDING;
                break;
            case 4:
                mapObjectType = RAIL_WAY;
                break;
            case 5:
                mapObjectType = CEMENTARY;
                break;
            case 6:
                mapObjectType = FERRY;
                break;
            case 7:
                mapObjectType = VIADUCT;
                break;
            case 8:
                mapObjectType = TUNNEL;
                break;
            case 9:
                mapObjectType = RAILWAY_CROSSING;
                break;
            default:
                mapObjectType = UNKNOWN;
                break;
        }
        return mapObjectType;
    }
}
