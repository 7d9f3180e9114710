/*
 * Collects achievements for an achievement type and a distance from the level list that
 * AchievementRegistry creates for that type. loadAchievements appends every entry that markReached
 * returns, while addAchievement appends at most the single current level. getAchievements returns
 * the live list, so callers see any later additions.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.LeveledAchievementList;

public class AchievementList {

    private List<Achievement> achievements = new ArrayList<>();

    public void loadAchievements(AchievementType type, int distance) {

        LeveledAchievementList distanceAchievementList = AchievementRegistry.create(type);
        achievements.addAll(distanceAchievementList.markReached(distance));
    }

    public void addAchievement(AchievementType type, int distance) {
        // When no level matches the distance, findCurrentLevel yields null and nothing is added,
        // which leaves the list empty for callers.
        ChainedAchievement achievement = AchievementRegistry.create(type).findCurrentLevel(distance);
        if (achievement != null) {
            achievements.add(achievement);
        }
    }


    public List<Achievement> getAchievements() {
        return achievements;
    }
}
