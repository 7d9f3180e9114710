/*
 * Adds a rank and separate and highlight flags to the base display data.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

public interface RankingItem2 extends BaseRankingItem {
	public boolean shouldSeparate();
	boolean shouldHighlight();
	int getRank();

}
