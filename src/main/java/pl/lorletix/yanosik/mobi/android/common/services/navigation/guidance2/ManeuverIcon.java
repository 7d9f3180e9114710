/*
 * Chooses the guidance icon id for one maneuver from the maneuver type and direction set in its
 * two public fields. getIconResId first branches on the maneuver type, then on the direction, and
 * asks GuideIconResolver for the matching IconId. Any pair without a matching branch returns 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

public class ManeuverIcon {

    /**
     * Both fields must be set before calling getIconResId. A null in either matches no branch and
     * gives 0.
     */
    public TurnType maneuver;
    public Direction direction;

    /**
     * A return of 0 marks that no icon exists. Examples are ENTRY with LEFT, any type with
     * UNKNOWN, or a maneuver type not listed below.
     */
    public int getIconResId() {
        int res = 0;


        // Crossings, roundabouts and traffic lights each accept the same eight directions:
        // straight, turn back, and left and right in plain, sharp and slight forms. LANE_LEFT,
        // LANE_RIGHT and UNKNOWN leave 0.
        if (maneuver == TurnType.CROSS) {
            if (direction == Direction.STRAIGHTR) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_STRAIGHTR);
            } else if (direction == Direction.TURN_BACK) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_TURN_BACK);
            } else if (direction == Direction.LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_LEFT);
            } else if (direction == Direction.RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_RIGHT);
            } else if (direction == Direction.SHARPLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_SHARPLY_LEFT);
            } else if (direction == Direction.SHARPLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_SHARPLY_RIGHT);
            } else if (direction == Direction.SLIGHTLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_SLIGHTLY_LEFT);
            } else if (direction == Direction.SLIGHTLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.CROSS_SLIGHTLY_RIGHT);
            }
        } else if (maneuver == TurnType.ROUNDABOUT) {
            if (direction == Direction.STRAIGHTR) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_STRAIGHTR);
            } else if (direction == Direction.TURN_BACK) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_TURN_BACK);
            } else if (direction == Direction.LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_LEFT);
            } else if (direction == Direction.RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_RIGHT);
            } else if (direction == Direction.SHARPLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_SHARPLY_LEFT);
            } else if (direction == Direction.SHARPLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_SHARPLY_RIGHT);
            } else if (direction == Direction.SLIGHTLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_SLIGHTLY_LEFT);
            } else if (direction == Direction.SLIGHTLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.ROUNDABOUT_SLIGHTLY_RIGHT);
            }
        } else if (maneuver == TurnType.TRAFFIC_LIGHT) {
            if (direction == Direction.STRAIGHTR) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_STRAIGHTR);
            } else if (direction == Direction.TURN_BACK) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_TURN_BACK);
            } else if (direction == Direction.LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_LEFT);
            } else if (direction == Direction.RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_RIGHT);
            } else if (direction == Direction.SHARPLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_SHARPLY_LEFT);
            } else if (direction == Direction.SHARPLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_SHARPLY_RIGHT);
            } else if (direction == Direction.SLIGHTLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_SLIGHTLY_LEFT);
            } else if (direction == Direction.SLIGHTLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.TRAFFIC_LIGHT_SLIGHTLY_RIGHT);
            }
        } else if (maneuver == TurnType.ENTRY) {
            // Entries have icons only for slight left and slight right. Every other direction,
            // including plain LEFT or RIGHT, leaves 0.
            if (direction == Direction.SLIGHTLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.ENTRY_SLIGHTLY_LEFT);
            } else if (direction == Direction.SLIGHTLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.ENTRY_SLIGHTLY_RIGHT);
            }
        } else if (maneuver == TurnType.EXIT) {
            // Exits follow the same rule as entries: only the two slight directions map to an
            // icon.
            if (direction == Direction.SLIGHTLY_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.EXIT_SLIGHTLY_LEFT);
            } else if (direction == Direction.SLIGHTLY_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.EXIT_SLIGHTLY_RIGHT);
            }
        } else if (maneuver == TurnType.LANE) {
            // LANE_LEFT and LANE_RIGHT produce icons only here. Every other direction under LANE
            // leaves 0, and no other maneuver type handles the lane directions.
            if (direction == Direction.LANE_LEFT) {
                res = GuideIconResolver.getGuideIcon(IconId.LANE_LEFT);
            } else if (direction == Direction.LANE_RIGHT) {
                res = GuideIconResolver.getGuideIcon(IconId.LANE_RIGHT);
            }
        }

        // res keeps its initial 0 whenever no branch above assigned it.
        return res;

    }

}
