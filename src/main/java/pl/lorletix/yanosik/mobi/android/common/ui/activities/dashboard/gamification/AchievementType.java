/*
 * Kinds of achievement that AchievementRegistry can map to list classes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

public enum AchievementType {
    DISTANCE_ACHIEVEMENTS,
    THANKS_ACHIEVEMENTS,
    GAS_STATIONS_ACHIEVEMENTS,
    RESTAURANTS_ACHIEVEMENTS
}
