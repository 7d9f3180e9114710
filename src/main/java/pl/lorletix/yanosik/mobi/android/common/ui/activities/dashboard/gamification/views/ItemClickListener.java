/*
 * Forwards a click on any view to the PointAchievementView's listener, passing the ranking item
 * bound at construction, and does nothing while that listener is null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final PointAchievementView view;
    final RankingItem item;

    ItemClickListener(PointAchievementView view, RankingItem item) {
        this.view = view;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onItemClick(item);
        }
    }
}
