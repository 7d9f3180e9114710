/*
 * A fixed summary row for the point view of GamificationRankingActivity. It uses its own layout,
 * has no details, button, image or ranking list, and clicking it does nothing. Its caption reports
 * the sum of the points of all the activity's groups.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PointSumItem implements RankingItem {

    final GamificationRankingActivity activity;

    PointSumItem(GamificationRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getDefaultPoints() {
        return 0;
    }

    @Override
    public List<? extends RankingItem> getRankingList() {
        return null;
    }

    @Override
    public int getLayoutIdRes() {
        return LayoutIds.row_ranking_point_sum;
    }

    @Override
    public String getCategoryString() {
        return null;
    }

    @Override
    public boolean displayDetails() {
        return false;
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
    public int getImageRes() {
        return 0;
    }

    @Override
    public String getTitleCaption() {
        return MainApplication.getContext().getString(StringRes.gamification_achievement_sum_points);
    }

    @Override
    public String getPointCaption() {

        // Summed on each call from the activity's current groups, which must be non-null. For
        // example, groups with 120 and 80 points give 200, formatted with the app's number format
        // before going into the caption string.
        int sum = 0;

        for(UserAchievementGroup group : activity.groups) {
            sum += group.getPoints();
        }

        return MainApplication.getContext().getString(StringRes.gamification_rank_points, FormatUtils.getNumberFormat().format(sum));
    }

    @Override
    public boolean isAchieved() {
        return false;
    }

    @Override
    public void onClick(Activity activity) {

    }

}
