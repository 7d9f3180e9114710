/*
 * Maps numeric gamification group ids to groups, each with a localized name, a description and an
 * icon resource. The texts are resolved from string resources through the application context when
 * the enum class initializes, so that context must exist by then and the texts stay fixed
 * afterwards. fromGroupId turns an id from data back into a group.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum AchievementGroup {
    PROFILE(3,
            StringRes.gamification_achievement_group_profile,
            StringRes.gamification_achievement_group_profile_name,
            DrawableRes.ic_gamification_profile),
    SOCIAL(4,
            StringRes.gamification_achievement_group_app_develop,
            StringRes.gamification_achievement_group_app_develop_name,
            DrawableRes.ic_gamification_social),
    SAFE_DRIVING(2,
            StringRes.gamification_achievement_group_safe_driving,
            StringRes.gamification_achievement_group_safe_driving_name,
            DrawableRes.ic_gamification_safe_driving),
    EXPERIENCE(1,
            StringRes.gamification_achievement_group_kilometers,
            StringRes.gamification_achievement_group_kilometers_name,
            DrawableRes.ic_gamification_experience),
    UNKNOWN(-666);


    final long groupId;
    final String name;
    final String description;
    final int iconResId;

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }


    /**
     * Used only by UNKNOWN: empty texts and a calendar icon.
     */
    AchievementGroup(long groupId) {
        this.groupId = groupId;
        this.name = "";
        this.description = "";
        this.iconResId = DrawableRes.ic_calendar;
    }

    /**
     * Takes string resource ids and stores the resolved strings, not the ids.
     */
    AchievementGroup(long groupId, int name, int description, int icon) {
        this.groupId = groupId;
        this.name = MainApplication.getContext().getResources().getString(name);
        this.description = MainApplication.getContext().getResources().getString(description);
        iconResId = icon;
    }

    /**
     * Linear search over all groups. Any id not listed, such as 5, returns UNKNOWN.
     */
    public static AchievementGroup fromGroupId(long id) {
        for (AchievementGroup category : values())
            if (category.getGroupId() == id) return category;
        return UNKNOWN;
    }

    public int getIconResId() {
        return iconResId;
    }
}
