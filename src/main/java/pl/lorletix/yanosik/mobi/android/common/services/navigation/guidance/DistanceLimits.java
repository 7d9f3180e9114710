/*
 * Builds a lookup from road class to the metre limit used by lane assist: 1200 for highways and
 * highway exits, 900 for speedways and speedway exits, and 520 for every other class listed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import java.util.LinkedHashMap;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.RoadClass;

// distance limit in meters before a maneuver at which turn lanes apply, per road class
class DistanceLimits extends LinkedHashMap<RoadClass, Integer> {
    final LaneAssistAnalysis analysis;

    DistanceLimits(final LaneAssistAnalysis analysis) {
        super();
        this.analysis = analysis;
        // LaneAssistAnalysis assigns get() to an int, so any road class that RoadClass.fromId can
        // return needs an entry here or the unboxing throws.
        put(RoadClass.HIGHWAY, 1200);
        put(RoadClass.EXIT_FROM_HIGHWAY, 1200);
        put(RoadClass.SPEEDWAY, 900);
        put(RoadClass.EXIT_FROM_SPEEDWAY, 900);
        put(RoadClass.LINK, 520);
        put(RoadClass.COUNTRY_ROAD, 520);
        put(RoadClass.COUNTRY_ROAD_2ND_CATEGORY, 520);
        put(RoadClass.CITY_ROAD, 520);
        put(RoadClass.HOME_ZONE, 520);
        put(RoadClass.PAVEMENT, 520);
        put(RoadClass.DIRT_ROAD, 520);
        put(RoadClass.FERRY_BOAT, 520);
        put(RoadClass.FERRY_BOAT2, 520);
        put(RoadClass.ROUNDABOUT, 520);
        put(RoadClass.TUNNEL, 520);
        put(RoadClass.UNDEFINED, 520);
    }
}
