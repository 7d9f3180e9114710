/*
 * Routes a close-button click to the dialog's back navigation, so it leaves details for the list
 * before dismissing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final GroupAchievementDialog dialog;

  CloseClickListener(GroupAchievementDialog dialog) {
    this.dialog = dialog;
  }


  @Override
  public void onClick(View v) {
    dialog.onBackNavigation();
  }
}
