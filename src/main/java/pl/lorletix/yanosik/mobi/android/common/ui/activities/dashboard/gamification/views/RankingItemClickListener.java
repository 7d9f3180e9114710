/*
 * Callback that receives the ranking item whose view was clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

public interface RankingItemClickListener {

	void onItemClick(RankingItem item);
}
