/*
 * Represents one gamification achievement of a user, built from a UserAchievementProto or directly
 * from a type and two values, and exposes it as a RankingItem for ranking lists. Titles, icons,
 * text resources, highlighting and the click action all come from the GamificationAchievement
 * type, while value is shown as the point count. Sorting with compareTo uses the type's own
 * points, not the user's value, and equality covers the type, both values and the group.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.app.Activity;

import java.util.List;

import pl.lorletix.messages.UserAchievementProto;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem;

public class UserAchievement implements Comparable<UserAchievement>, pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem {

    private GamificationAchievement achievementType = GamificationAchievement.UNKNOWN;
    private int valueDefault;
    private int value;
    private AchievementGroup groupType = AchievementGroup.UNKNOWN;

    /**
     * The caller passes the group in separately. The other constructor leaves it UNKNOWN, so two
     * achievements with equal type and values are unequal under equals if one was built here with
     * a known group.
     */
    public UserAchievement(UserAchievementProto userAchievement, AchievementGroup groupType) {
        this.achievementType = GamificationAchievement.fromId(userAchievement.getAchievementType());
        this.value = userAchievement.getValue();
        this.valueDefault = userAchievement.getValueDefault();
        this.groupType = groupType;
    }

    public UserAchievement(GamificationAchievement achievementType, int defaultValue, int value) {
        this.achievementType = achievementType;
        this.valueDefault = defaultValue;
        this.value = value;
    }

    public String getName() {
        return achievementType.getTitle();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public GamificationAchievement getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(GamificationAchievement achievementType) {
        this.achievementType = achievementType;
    }

    public int getValueDefault() {
        return valueDefault;
    }

    public void setValueDefault(int valueDefault) {
        this.valueDefault = valueDefault;
    }

    @Override
    public String toString() {
        return "UserAchievement{" +
                "achievementType=" + achievementType +
                ", name='" + achievementType + '\'' +
                ", valueDefault=" + valueDefault +
                ", value=" + value +
                '}';
    }

    /**
     * Returns the raw value; getPointCaption formats it with the app's number format into the
     * rank-points string.
     */
    public int getPoints() {
        return value;
    }

    /**
     * For KILOMETERS_PROMOTION the figure comes from the stored total distance. A fresh
     * AchievementList is fed that distance for distance achievements, and its first entry is taken
     * as a ChainedAchievement. The result is that entry's current value minus its start value,
     * e.g. current 500 and start 300 give 200. Any other type returns valueDefault unchanged.
     */
    @Override
    public int getDefaultPoints() {
        if (achievementType == GamificationAchievement.KILOMETERS_PROMOTION) {
            final AchievementList achievementList = new AchievementList();
            final int totalDistance = AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE);
            achievementList.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS, totalDistance);
            final ChainedAchievement targetAchievement = (ChainedAchievement) achievementList.getAchievements().get(0);
            return targetAchievement.getCurrentValue() - targetAchievement.getStartValue();
        } else {
            return getValueDefault();
        }
    }

    /**
     * Returns null rather than an empty list, so callers must check before iterating.
     */
    @Override
    public List<? extends RankingItem> getRankingList() {
        return null;
    }

    @Override
    public int getImageRes() {
        return achievementType.getIconRes();
    }

    @Override
    public String getTitleCaption() {
        return achievementType.getTitle();
    }

    @Override
    public String getCategoryString() {
        return "";
    }

    @Override
    public String getPointCaption() {
        return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_rank_points),
                FormatUtils.getNumberFormat().format(getPoints()));
    }

    @Override
    public int getLayoutIdRes() {
        return LayoutIds.row_ranking_point_details;
    }

    @Override
    public boolean displayDetails() {
        return true;
    }

    @Override
    public boolean displayButton() {
        return achievementType.isHighlighted();
    }

    @Override
    public int getDescStringId() {
        return achievementType.getInfoRes();
    }

    @Override
    public int getActionStringId() {
        return achievementType.getActionRes();
    }

    /**
     * Counts as achieved only when the type is highlighted and the value is positive, e.g. a
     * highlighted type with value 0 is not achieved.
     */
    @Override
    public boolean isAchieved() {
        return achievementType.isHighlighted() && value > 0;
    }

    /**
     * Delegates to the action configured on the achievement type, passing the activity it runs
     * against.
     */
    @Override
    public void onClick(Activity activity) {
        achievementType.getAction().perform(activity);
    }

    /**
     * Orders ascending by the type's points, e.g. types worth 10 and 50 give a negative result, so
     * the 10 sorts first; the user's value plays no part.
     */
    @Override
    public int compareTo(UserAchievement another) {
        return this.achievementType.getPoints() - another.achievementType.getPoints();
    }

    /**
     * Compares all four fields, matching hashCode, which combines the same fields with the usual
     * 31 multiplier.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserAchievement that = (UserAchievement) o;

        if (valueDefault != that.valueDefault) return false;
        if (value != that.value) return false;
        if (achievementType != that.achievementType) return false;
        return groupType == that.groupType;

    }

    @Override
    public int hashCode() {
        int result = achievementType != null ? achievementType.hashCode() : 0;
        result = 31 * result + valueDefault;
        result = 31 * result + value;
        result = 31 * result + (groupType != null ? groupType.hashCode() : 0);
        return result;
    }
}
