/*
 * Lists the turn directions, lane shifts and an unknown value that ManeuverIcon pairs with a
 * maneuver type to pick an icon.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

public enum Direction {
    STRAIGHTR,
    SLIGHTLY_RIGHT,
    RIGHT,
    SHARPLY_RIGHT,
    TURN_BACK,
    SHARPLY_LEFT,
    LEFT,
    SLIGHTLY_LEFT,
    LANE_LEFT,
    LANE_RIGHT,
    UNKNOWN
}
