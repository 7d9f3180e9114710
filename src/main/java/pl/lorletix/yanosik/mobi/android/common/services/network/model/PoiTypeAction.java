/*
 * Maps integer action codes on a Poi to ACCIDENT, SCHOOL or UNKNOWN. onAction decides when a Poi
 * whose distance is within a per-type threshold starts SectionPoiAchievements.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.yanosik.mobi.android.common.services.poi.SectionPoiAchievements;

public enum PoiTypeAction {
    ACCIDENT(1),
    SCHOOL(2),
    UNKNOWN(-666),
    ;

    private final int value;

    PoiTypeAction(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Any unlisted code, for example 0 or 3, returns
     * UNKNOWN instead of throwing.
     */
    public static PoiTypeAction valueOf(int value) {
        for (PoiTypeAction type : PoiTypeAction.values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * SCHOOL fires at a distance of 100 or less and ACCIDENT at 75 or less, in each case only
     * while isOmit is false. Omit is set before startWithPoi so later calls skip it. A Poi at 80
     * triggers for SCHOOL but not for ACCIDENT, and UNKNOWN does nothing.
     */
    public static void onAction(Poi poi) {
        switch (poi.getPoiTypeAction()) {
             case SCHOOL: {
                 if((poi.getDistance() <= 100) && (!poi.isOmit())) {
                    poi.setOmit(true);
                    SectionPoiAchievements.startWithPoi(poi);
                 }
                 break;
             }
             case ACCIDENT: {
                 if((poi.getDistance() <= 75) && (!poi.isOmit())) {
                    poi.setOmit(true);
                    SectionPoiAchievements.startWithPoi(poi);
                 }
                 break;
             }
             default: break;
        }
    }

}
