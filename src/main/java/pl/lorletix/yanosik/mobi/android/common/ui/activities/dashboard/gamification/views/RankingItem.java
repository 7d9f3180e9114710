/*
 * Adds to the base display data the points, category, description, achievement and button flags, a
 * nested ranking list, a layout id and a click action run with an Activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.app.Activity;

import java.util.List;

public interface RankingItem extends BaseRankingItem {

	int getDefaultPoints();
	String getCategoryString();
	int getDescStringId();
	boolean displayDetails();
	boolean isAchieved();
	List<? extends RankingItem> getRankingList();
	int getLayoutIdRes();
	void onClick(Activity activity);
	boolean displayButton();
	int getActionStringId();

}
