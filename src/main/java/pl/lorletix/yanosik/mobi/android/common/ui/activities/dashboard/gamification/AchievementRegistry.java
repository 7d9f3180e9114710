/*
 * Keeps a static table that maps each achievement type to the list class built for it, and makes
 * new lists by reflection. The static block puts the distance entry in the table when the class
 * loads, so it is there before any call to register or create.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import java.util.EnumMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.DistanceAchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.LeveledAchievementList;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Maps achievement types to the list classes that are created for them.
 */
public class AchievementRegistry {
    /**
     * EnumMap keyed by AchievementType holds at most one list class for each type.
     */
    private static Map<AchievementType, Class<? extends LeveledAchievementList>> achievementTypes;
    static {
        achievementTypes = new EnumMap<>(AchievementType.class);
        register(AchievementType.DISTANCE_ACHIEVEMENTS, DistanceAchievementList.class);
    }

    /**
     * The first class registered for a type wins. A later call with the same type leaves the
     * existing entry unchanged instead of replacing it.
     */
    public static void register(AchievementType type, Class<? extends LeveledAchievementList> achievementClass) {
        if(!achievementTypes.containsKey(type)) {
            achievementTypes.put(type, achievementClass);
        }
    }

    /**
     * Builds a fresh list through the registered class's no-argument constructor. Returns null
     * when the type has no entry, and also when construction throws InstantiationException or
     * IllegalAccessException, which are only logged.
     */
    public static LeveledAchievementList create(AchievementType type) {
        if(achievementTypes.containsKey(type)) {
            try {
                return achievementTypes.get(type).newInstance();
            } catch (InstantiationException e) {
                DebugLog.error(e);
            } catch (IllegalAccessException e) {
                DebugLog.error(e);
            }
        }
        return null;
    }
}
