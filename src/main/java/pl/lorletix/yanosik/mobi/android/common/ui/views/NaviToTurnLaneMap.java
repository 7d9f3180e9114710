/*
 * Fills itself at construction with twelve pairs that link navigation instruction types to turn
 * lane types. Roundabout variants collapse onto the plain direction: ROUNDABOUT_LEFT and LEFT both
 * give TurnLaneType.LEFT, and ROUNDABOUT_TURN_BACK gives TURN_AROUND.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.HashMap;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes.TurnLaneType;

/**
 * Maps navigation instruction types to the matching turn lane types.
 */
final class NaviToTurnLaneMap extends HashMap<NaviType, TurnLaneType> {
    /**
     * Any NaviType not put here is absent, so get returns null for it and callers have to allow
     * for that.
     */
    NaviToTurnLaneMap() {
        put(NaviType.STRAIGHT, TurnLaneType.STRAIGHT);
        put(NaviType.ROUNDABOUT_STRAIGHT, TurnLaneType.STRAIGHT);
        put(NaviType.RIGHT, TurnLaneType.RIGHT);
        put(NaviType.ROUNDABOUT_RIGHT, TurnLaneType.RIGHT);
        put(NaviType.SLIGHT_RIGHT, TurnLaneType.SLIGHT_RIGHT);
        put(NaviType.SHARP_RIGHT, TurnLaneType.SHARP_RIGHT);
        put(NaviType.TURN_AROUND, TurnLaneType.TURN_AROUND);
        put(NaviType.ROUNDABOUT_TURN_BACK, TurnLaneType.TURN_AROUND);
        put(NaviType.SHARP_LEFT, TurnLaneType.SHARP_LEFT);
        put(NaviType.LEFT, TurnLaneType.LEFT);
        put(NaviType.ROUNDABOUT_LEFT, TurnLaneType.LEFT);
        put(NaviType.SLIGHT_LEFT, TurnLaneType.SLIGHT_LEFT);
    }
}
