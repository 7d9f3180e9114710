/*
 * Road event kinds with integer codes and a reverse lookup.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum RoadEventType {

    UNKNOWN(-1),
    TRAFFIC_INCIDENTS(1),
    ROAD_WORKS(2),
    OTHER(3);

    private int code;

    public int getCode() {
        return code;
    }

    /**
     * UNKNOWN is -1. An unmatched code such as 0 or 4 returns UNKNOWN rather than null.
     */
    public static RoadEventType fromCode(int code) {
        for (RoadEventType roadType : RoadEventType.values()) {
            if (roadType.code == code) {
                return roadType;
            }
        }

        return UNKNOWN;
    }

    RoadEventType(int code) {
        this.code = code;
    }
}
