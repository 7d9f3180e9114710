/*
 * Opens the ranking dialog for a tapped group in the point view. It copies the group's ranking
 * list, records the group type on the activity and in analytics, then shows the dialog titled with
 * the group's category.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItemClickListener;

class RankingSelectionListener implements RankingItemClickListener {

    final GamificationRankingActivity activity;

    RankingSelectionListener(GamificationRankingActivity activity) {
        this.activity = activity;
    }

    /**
     * Metoda reagująca na podjęcie akcji po kliknięciu na konkretny item rankingowy.
     * @param item Item
     */
    @Override
    public void onItemClick(RankingItem item) {
        // Copying into a new list turns the wildcard-typed list from getRankingList into the
        // List<RankingItem> the dialog is given. getRankingList must not return null here.
        List<RankingItem> items = new ArrayList<RankingItem>();
        for (RankingItem u : item.getRankingList()) {
            items.add(u);
        }

        // The tapped item must be a UserAchievementGroup. Storing its type on the activity lets
        // onSaveInstanceState save which group is open.
        activity.groupType = ((UserAchievementGroup) item).getGroupType();
        GamificationTracker.track("GamificationRankingActivity", "Kategoria", activity.groupType.getName());

        activity.rankingDialog.setAchievements(items);
        activity.rankingDialog.setListTitle(item.getCategoryString());
        activity.rankingDialog.show();
    }
}
