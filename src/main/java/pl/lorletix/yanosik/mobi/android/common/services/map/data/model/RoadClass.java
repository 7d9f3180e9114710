/*
 * Maps a numeric road class id to a constant by declaration order, so constants must not be
 * reordered or inserted before others.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * Road class of a route checkpoint; the id is the class's position below.
 */
public enum RoadClass {
    HIGHWAY, EXIT_FROM_HIGHWAY, SPEEDWAY, EXIT_FROM_SPEEDWAY, LINK, COUNTRY_ROAD, COUNTRY_ROAD_2ND_CATEGORY,
    CITY_ROAD, HOME_ZONE, PAVEMENT, DIRT_ROAD, FERRY_BOAT, FERRY_BOAT2, ROUNDABOUT, TUNNEL, UNDEFINED;

    /**
     * Unknown ids read as UNDEFINED.
     */
    public static RoadClass fromId(int id) {
        // For example, 0 gives HIGHWAY, 13 gives ROUNDABOUT, and -1 or 16 give UNDEFINED.
        return id >= 0 && id < values().length ? values()[id] : UNDEFINED;
    }
}
