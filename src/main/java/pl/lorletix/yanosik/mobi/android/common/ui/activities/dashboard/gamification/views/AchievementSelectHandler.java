/*
 * Handles a tap on an achievement row in the group dialog. It stores the achievement's type on the
 * dialog, reports the tap with that type's title as the label, then opens the achievement's
 * details. Every tapped item must be a UserAchievement for the cast to succeed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class AchievementSelectHandler implements RankingItemClickListener {
  final GroupAchievementDialog dialog;

  AchievementSelectHandler(GroupAchievementDialog dialog) {
    this.dialog = dialog;
  }


  @Override
  public void onItemClick(RankingItem item) {
    dialog.selectedType = ((UserAchievement) item).getAchievementType();
    GamificationTracker.track("GroupAchievementDialog", "Osiagniecie", dialog.selectedType.getTitle());
    dialog.showDetails(item);
  }
}
