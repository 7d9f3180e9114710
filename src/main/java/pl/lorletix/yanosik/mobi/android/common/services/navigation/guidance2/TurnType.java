/*
 * Groups navigation types into coarse turn categories: roundabout moves become ROUNDABOUT, keep
 * left or right becomes LANE, and straight, turns and turning around become CROSS.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;

public enum TurnType {
	ROUNDABOUT,
	CROSS,
	EXIT,
	ENTRY,
	LANE,
	TRAFFIC_LIGHT,
	UNKNOWN;
	
	/**
	 * A null type throws NullPointerException at the switch, and any type not listed maps to
	 * UNKNOWN.
	 */
	public static TurnType fromNaviType(NaviType type) {
		switch (type) {
		case ROUNDABOUT_LEFT:
		case ROUNDABOUT_RIGHT:
		case ROUNDABOUT_STRAIGHT:
		case ROUNDABOUT_TURN_BACK:
			return ROUNDABOUT;
		case KEEP_LEFT:
		case KEEP_RIGHT:
			return LANE;
			
		case STRAIGHT:
		case LEFT:
		case SHARP_LEFT:
		case SLIGHT_LEFT:
		case RIGHT:
		case SHARP_RIGHT:
		case SLIGHT_RIGHT:
		case TURN_AROUND:
			return CROSS;
			
		default:
			return UNKNOWN;
		}
		
	}
}
