/*
 * Maps road codes to road kinds, each carrying a priority value that is separate from its code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

public enum RoadType {

	/**
	 * Code and priority follow different orders: Roundabout has code 12 but priority 4, and Bridge
	 * has code 50 but priority 5.
	 */
	MajorHighway(1,1), PrincipalHighway(2,2), OtherHighwayRoad(3,3), ArterialRoad(4,6), CollectorRoad(5,7), ResidentialRoad(6,8), AlleyPrivateDriveway(7,9), LowSpeedHighwayRamp(8,10), HighSpeedHighwayRamp(9,11), UnpavedRoad(10,12),
	MajorHighwayConnector(11,13), Roundabout(12,4), WalkwayTrail(13,14), Bridge(50,5),

	NAVI_PATH(69, 0),
	UNKNOWN(666,666);

	private final int code;
    private final int priority;

    private RoadType(final int code, final int priority) {
        this.code = code;
        this.priority = priority;
    }

    public int getPriority(){
        return priority;
    }

    /**
     * Does a linear scan over values(); an unmatched code such as 14 returns UNKNOWN, whose
     * priority is 666.
     */
    public static RoadType fromCode(int code) {
        final RoadType[] roadTypes = values();
        for(final RoadType roadType : roadTypes){
            if(code == roadType.code){
                return roadType;
            }
        }

        return UNKNOWN;
    }
}
