/*
 * Defines fourteen distance levels, each with an id, a km threshold, an icon and a title string,
 * plus the string resource for the distance-to-next label.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class DistanceAchievementList extends LeveledAchievementList {
    /**
     * Runs from the AchievementList constructor, before LeveledAchievementList links the levels.
     * Ids go 2001 to 2014 and km thresholds rise from 20 to 600000. The order matters: linkLevels
     * links each entry to the one after it, and findCurrentLevel returns the last entry in list
     * order whose start value is at most the given km. Inserting a level out of order changes
     * which level is reported as current.
     */
    @Override
    public void initAchievements(){
        addLevel(2001, 20, DrawableRes.ic_achiev_distance_lvl1, StringRes.gamification_distance_level_1);
        addLevel(2002, 100, DrawableRes.ic_achiev_distance_lvl2, StringRes.gamification_distance_level_3);
        addLevel(2003, 400, DrawableRes.ic_achiev_distance_lvl3, StringRes.gamification_distance_level_5);
        addLevel(2004, 900, DrawableRes.ic_achiev_distance_lvl4, StringRes.gamification_distance_level_7);
        addLevel(2005, 1600, DrawableRes.ic_achiev_distance_lvl5, StringRes.gamification_distance_level_9);
        addLevel(2006, 3000, DrawableRes.ic_achiev_distance_lvl6, StringRes.gamification_distance_level_12);
        addLevel(2007, 5200, DrawableRes.ic_achiev_distance_lvl7, StringRes.gamification_distance_level_15);
        addLevel(2008, 10700, DrawableRes.ic_achiev_distance_lvl8, StringRes.gamification_distance_level_19);
        addLevel(2009, 22000, DrawableRes.ic_achiev_distance_lvl9, StringRes.gamification_distance_level_23);
        addLevel(2010, 54000, DrawableRes.ic_achiev_distance_lvl10, StringRes.gamification_distance_level_28);
        addLevel(2011, 110000, DrawableRes.ic_achiev_distance_lvl11, StringRes.gamification_distance_level_32);
        addLevel(2012, 240000, DrawableRes.ic_achiev_distance_lvl12, StringRes.gamification_distance_level_36);
        addLevel(2013, 400000, DrawableRes.ic_achiev_distance_lvl13, StringRes.gamification_distance_level_39);
        addLevel(2014, 600000, DrawableRes.ic_achiev_distance_lvl14, StringRes.gamification_distance_level_40);
    }
    /**
     * Supplies the string resource id that the abstract getNextLabel contract asks for; it is a
     * resource id, not text.
     */
    @Override
    public int getNextLabel(){
        return StringRes.gamification_distance_to_next_achievement;
    }
}
