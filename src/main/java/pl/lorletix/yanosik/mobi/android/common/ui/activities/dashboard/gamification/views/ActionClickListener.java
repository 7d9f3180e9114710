/*
 * Handles the details pane's action button. It reports the click with the dialog's class name and
 * the localized action text of the dialog's selected type, then runs the item's action against the
 * dialog's activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class ActionClickListener implements View.OnClickListener {
  final GroupAchievementDialog dialog;
  final RankingItem item;

  ActionClickListener(GroupAchievementDialog dialog, RankingItem item) {
    this.dialog = dialog;
    this.item = item;
  }


  @Override
  public void onClick(View v) {
    Activity activity = dialog.activityRef.get();
    GamificationTracker.track(dialog.getClass().getSimpleName(), "Akcja", MainApplication.getContext().getResources().getString(dialog.selectedType.getActionRes()));
    // The activity is weakly held; once it is gone the action is skipped, but the click is still
    // tracked.
    if (activity != null) {
      item.onClick(activity);
    }
  }
}
