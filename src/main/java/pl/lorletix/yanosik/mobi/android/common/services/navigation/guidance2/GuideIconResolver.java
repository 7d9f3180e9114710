/*
 * Turns an abstract IconId into a drawable resource id for the guidance view. A single static
 * flag, set from outside, chooses between day and night drawables, and only the GPS, off-road and
 * turn-back status icons have night versions. The maneuver icons fall into cross, traffic light
 * and roundabout groups of eight directions each, plus two-direction entry, exit and lane groups.
 * Any id that matches nothing yields 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

public class GuideIconResolver {

	/**
	 * Static, so one value is shared by every caller in the process; it starts false, so day
	 * drawables are returned until setNightMode is first called.
	 */
	private static boolean nightMode;

	/**
	 * Set by MapThemeManager whenever the map's day or night mode is chosen.
	 */
	public static void setNightMode(boolean nightMode) {
		GuideIconResolver.nightMode = nightMode;
	}

	/**
	 * Resolves by a chain of identity comparisons in a fixed order. A null iconId matches no
	 * branch and returns 0 instead of throwing.
	 */
	public static int getGuideIcon(IconId iconId) {

		if (iconId == IconId.GPS) {
			// The flag is read at each call, so after a mode switch the next lookup returns the
			// other drawable without further refresh.
			return nightMode ? DrawableRes.gps_status_dark : DrawableRes.gps_status;
		} else if (iconId == IconId.OFF_ROAD) {
			return nightMode ? DrawableRes.off_road_dark : DrawableRes.off_road;
		} else if (iconId == IconId.TURN_BACK) {
			return nightMode ? DrawableRes.turn_back_dark : DrawableRes.turn_back;
		}
		// cross
		else if (iconId == IconId.CROSS_STRAIGHTR) {
			// The cross, traffic light and roundabout groups list the same eight directions in the
			// same order: straight, slightly right, right, sharply right, turn back, sharply left,
			// left and slightly left.
			return DrawableRes.guide_cross_straightr;
		} else if (iconId == IconId.CROSS_SLIGHTLY_RIGHT) {
			return DrawableRes.guide_cross_slightly_right;
		} else if (iconId == IconId.CROSS_RIGHT) {
			return DrawableRes.guide_cross_right;
		} else if (iconId == IconId.CROSS_SHARPLY_RIGHT) {
			return DrawableRes.guide_cross_sharply_right;
		} else if (iconId == IconId.CROSS_TURN_BACK) {
			return DrawableRes.guide_cross_turn_back;
		} else if (iconId == IconId.CROSS_SHARPLY_LEFT) {
			return DrawableRes.guide_cross_sharply_left;
		} else if (iconId == IconId.CROSS_LEFT) {
			return DrawableRes.guide_cross_left;
		} else if (iconId == IconId.CROSS_SLIGHTLY_LEFT) {
			return DrawableRes.guide_cross_slightly_left;
		}
		// traffic light
		else if (iconId == IconId.TRAFFIC_LIGHT_STRAIGHTR) {
			return DrawableRes.guide_traffic_light_straight;
		} else if (iconId == IconId.TRAFFIC_LIGHT_SLIGHTLY_RIGHT) {
			return DrawableRes.guide_traffic_light_slight_right;
		} else if (iconId == IconId.TRAFFIC_LIGHT_RIGHT) {
			return DrawableRes.guide_traffic_light_right;
		} else if (iconId == IconId.TRAFFIC_LIGHT_SHARPLY_RIGHT) {
			return DrawableRes.guide_traffic_light_sharp_right;
		} else if (iconId == IconId.TRAFFIC_LIGHT_TURN_BACK) {
			return DrawableRes.guide_traffic_light_turn_back;
		} else if (iconId == IconId.TRAFFIC_LIGHT_SHARPLY_LEFT) {
			return DrawableRes.guide_traffic_light_sharp_left;
		} else if (iconId == IconId.TRAFFIC_LIGHT_LEFT) {
			return DrawableRes.guide_traffic_light_left;
		} else if (iconId == IconId.TRAFFIC_LIGHT_SLIGHTLY_LEFT) {
			return DrawableRes.guide_traffic_light_slight_left;
		}
		// roundabout
		else if (iconId == IconId.ROUNDABOUT_STRAIGHTR) {
			return DrawableRes.guide_roundabout_straightr;
		} else if (iconId == IconId.ROUNDABOUT_SLIGHTLY_RIGHT) {
			return DrawableRes.guide_roundabout_slightly_right;
		} else if (iconId == IconId.ROUNDABOUT_RIGHT) {
			return DrawableRes.guide_roundabout_right;
		} else if (iconId == IconId.ROUNDABOUT_SHARPLY_RIGHT) {
			return DrawableRes.guide_roundabout_sharply_right;
		} else if (iconId == IconId.ROUNDABOUT_TURN_BACK) {
			return DrawableRes.guide_roundabout_turn_back;
		} else if (iconId == IconId.ROUNDABOUT_SHARPLY_LEFT) {
			return DrawableRes.guide_roundabout_sharply_left;
		} else if (iconId == IconId.ROUNDABOUT_LEFT) {
			return DrawableRes.guide_roundabout_left;
		} else if (iconId == IconId.ROUNDABOUT_SLIGHTLY_LEFT) {
			return DrawableRes.guide_roundabout_slightly_left;
		}
		// entry
		else if (iconId == IconId.ENTRY_SLIGHTLY_LEFT) {
			// Entry and exit icons exist only for the slight left and right directions; a sharper
			// direction combined with entry or exit resolves to 0.
			return DrawableRes.guide_entry_slightly_left;
		} else if (iconId == IconId.ENTRY_SLIGHTLY_RIGHT) {
			return DrawableRes.guide_entry_slightly_right;
		}
		// exit

		else if (iconId == IconId.EXIT_SLIGHTLY_LEFT) {
			return DrawableRes.guide_exit_slightly_left;
		} else if (iconId == IconId.EXIT_SLIGHTLY_RIGHT) {
			return DrawableRes.guide_exit_slightly_right;
		}
		// lane
		else if (iconId == IconId.LANE_LEFT) {
			return DrawableRes.guide_lane_left;
		} else if (iconId == IconId.LANE_RIGHT) {
			return DrawableRes.guide_lane_right;
		}
		// 0 is returned for every unmatched id, so a caller must handle it as "no icon" rather
		// than expect an exception.
		return 0;

	}

}
