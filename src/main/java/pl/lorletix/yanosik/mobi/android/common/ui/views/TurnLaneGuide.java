package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo.NaviType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes.TurnLaneType;

/**
 * Turn lane guide icons, each covering one combination of lane types.
 */
enum TurnLaneGuide {
    /**
     * Declaration order matters to fromLanes. Single-lane guides come first, so [STRAIGHT] gives
     * STRAIGHT rather than LEFT_STRAIGHT.
     */
    STRAIGHT(DrawableRes.guide_cross_straightr, TurnLaneType.STRAIGHT),
    SLIGHT_RIGHT(DrawableRes.guide_cross_slightly_right, TurnLaneType.SLIGHT_RIGHT),
    RIGHT(DrawableRes.guide_cross_right, TurnLaneType.RIGHT),
    SHARP_RIGHT(DrawableRes.guide_cross_sharply_right, TurnLaneType.SHARP_RIGHT),
    TURN_AROUND(DrawableRes.guide_cross_turn_back, TurnLaneType.TURN_AROUND),
    SHARP_LEFT(DrawableRes.guide_cross_sharply_left, TurnLaneType.SHARP_LEFT),
    LEFT(DrawableRes.guide_cross_left, TurnLaneType.LEFT),
    SLIGHT_LEFT(DrawableRes.guide_cross_slightly_left, TurnLaneType.SLIGHT_LEFT),
    LEFT_STRAIGHT(DrawableRes.guide_cross_left_straight, TurnLaneType.LEFT, TurnLaneType.STRAIGHT),
    RIGHT_STRAIGHT(DrawableRes.guide_cross_right_straight, TurnLaneType.STRAIGHT, TurnLaneType.RIGHT),
    SLIGHT_RIGHT_STRAIGHT(DrawableRes.guide_cross_slightright_straight, TurnLaneType.STRAIGHT, TurnLaneType.SLIGHT_RIGHT),
    SLIGHT_LEFT_STRAIGHT(DrawableRes.guide_cross_slightleft_straight, TurnLaneType.SLIGHT_LEFT, TurnLaneType.STRAIGHT),
    LEFT_RIGHT(DrawableRes.guide_cross_left_right, TurnLaneType.LEFT, TurnLaneType.RIGHT),
    LEFT_TURNAROUND(DrawableRes.guide_cross_turnaround_left, TurnLaneType.TURN_AROUND, TurnLaneType.LEFT),
    SHARP_RIGHT_STRAIGHT(DrawableRes.guide_cross_sharpright_straight, TurnLaneType.STRAIGHT, TurnLaneType.SHARP_RIGHT),
    SLIGHT_LEFT_SLIGHT_RIGHT(DrawableRes.guide_cross_slightleft_slightright, TurnLaneType.SLIGHT_LEFT, TurnLaneType.SLIGHT_RIGHT),
    LEFT_STRAIGHT_RIGHT(DrawableRes.guide_cross_left_straight_right, TurnLaneType.LEFT, TurnLaneType.STRAIGHT, TurnLaneType.RIGHT),
    /**
     * Icon id 0 means there is no drawable for this entry.
     */
    UNKNOWN(0, TurnLaneType.UNKNOWN);

    private int iconResId;
    private List<TurnLaneType> laneTypes;

    /**
     * Find the first guide whose lanes cover the given combination of lanes
     *
     * @param laneTypes list of lane types
     * @return matching guide, {@code UNKNOWN} if none covers all given lanes
     */
    public static TurnLaneGuide fromLanes(List<TurnLaneType> laneTypes) {
        // The first guide in declaration order wins. [LEFT, STRAIGHT] gives LEFT_STRAIGHT, and
        // input order and duplicates do not matter.
        for (TurnLaneGuide guide : values()) {
            // An empty list is contained in every guide, so it returns STRAIGHT. [LEFT,
            // SLIGHT_RIGHT] matches no guide and returns UNKNOWN.
            if (guide.laneTypes.containsAll(laneTypes)) {
                return guide;
            }
        }
        return UNKNOWN;
    }

    /**
     * Check if this turn lane guide supports mapping of supplied navi instruction type
     *
     * @param naviType Navi instruction type (taken from NaviInfo)
     * @return {@code true} if this combination of lanes contains at least one lane able to service supplied naviType, {@code false} otherwise
     */
    public boolean supportsNaviType(NaviType naviType) {
        // Only lane types present in NAVI_TO_LANE_TYPE count; an unmapped naviType returns false.
        TurnLaneType laneType = TurnLanesView.NAVI_TO_LANE_TYPE.get(naviType);
        return laneType != null && laneTypes.contains(laneType);
    }

    public int getIconResId() {
        return iconResId;
    }

    TurnLaneGuide(int resId, TurnLaneType... types) {
        iconResId = resId;
        laneTypes = TurnLanesView.unmodifiableListOf(types);
    }
}
