/*
 * Groups a user's achievements under one AchievementGroup and acts as a top-level RankingItem
 * whose nested entries are those achievements. The proto constructor builds each UserAchievement
 * with the group's type, drops those whose type resolved to UNKNOWN, and sorts the rest by
 * compareTo. The list constructor stores the given list as is, unsorted, and leaves the group
 * UNKNOWN. Display text and icon come from the group type, and the point total is the sum of
 * member values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lorletix.messages.UserAchievementGroupProto;
import pl.lorletix.messages.UserAchievementProto;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem;

public class UserAchievementGroup implements RankingItem {
    private String name = "";

    /**
     * Starts empty so the proto constructor can append to it; the list constructor replaces it
     * with the caller's own list object.
     */
    private List<UserAchievement> achievementList = new ArrayList<>();
    private AchievementGroup groupType = AchievementGroup.UNKNOWN;

    public UserAchievementGroup(String name, List<UserAchievement> achievementList) {
        this.name = name;
        this.achievementList = achievementList;
    }

    public UserAchievementGroup(UserAchievementGroupProto userAchievementGroup) {
        this.name = userAchievementGroup.getName();
        groupType = AchievementGroup.fromGroupId(userAchievementGroup.getGroupType());
        for (UserAchievementProto userAchievement : userAchievementGroup.getAchievementsList()) {
            UserAchievement achievement = new UserAchievement(userAchievement, groupType);
            if (achievement.getAchievementType() != GamificationAchievement.UNKNOWN) {
                achievementList.add(achievement);
            }
        }
        // Sorting runs after filtering and orders by each type's points ascending, so
        // getRankingList returns entries in that order.
        Collections.sort(achievementList);
    }

    public String getName() {
        return name;
    }

    public List<UserAchievement> getAchievementList() {
        return achievementList;
    }

    @Override
    public String toString() {
        return "UserAchievementGroup{" +
                "name='" + name + '\'' +
                ", achievementList=" + achievementList +
                ", groupType=" + groupType +
                '}';
    }

    /**
     * Sums member values, e.g. values 10, 0 and 5 give 15; an empty group gives 0.
     */
    public int getPoints() {
        int score = 0;
        for (UserAchievement achievement : achievementList) {
            score += achievement.getValue();
        }

        return score;
    }

    /**
     * Groups report no default points, have no description or action text, never count as achieved
     * and ignore clicks; only their members carry those details.
     */
    @Override
    public int getDefaultPoints() {
        return 0;
    }

    @Override
    public int getImageRes() {
        return groupType.getIconResId();
    }

    @Override
    public String getTitleCaption() {
        return groupType.getName();
    }

    @Override
    public String getCategoryString() {
        return groupType.getDescription();
    }

    @Override
    public String getPointCaption() {
        return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_rank_points),
                FormatUtils.getNumberFormat().format(getPoints()));
    }

    public AchievementGroup getGroupType() {
        return groupType;
    }

    /**
     * Copies into a new list so callers get RankingItem elements; adding to or removing from the
     * copy leaves achievementList untouched.
     */
    @Override
    public List<RankingItem> getRankingList() {
        return new ArrayList<RankingItem>(achievementList);
    }

    @Override
    public int getLayoutIdRes() {
        return LayoutIds.row_ranking_point;
    }

    @Override
    public boolean displayDetails() {
        return true;
    }

    @Override
    public boolean displayButton() {
        return false;
    }

    @Override
    public int getDescStringId() {
        return 0;
    }

    @Override
    public int getActionStringId() {
        return 0;
    }

    @Override
    public boolean isAchieved() {
        return false;
    }

    @Override
    public void onClick(Activity activity) {
    }
}
