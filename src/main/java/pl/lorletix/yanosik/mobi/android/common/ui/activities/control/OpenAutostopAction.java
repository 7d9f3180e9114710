/*
 * Bubble action for AUTOSTOP. It starts AutostopTracksActivity from the stored activity and then
 * calls ActivityHelper.transitionForward on that same activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AutostopTracksActivity;

class OpenAutostopAction implements MenuAction {
  /**
   * Kept alongside the activity; execute itself uses only the activity.
   */
  final MainScreenController parent;
  final Activity activity;

  OpenAutostopAction(MainScreenController mainScreenController, Activity activity) {
    this.parent = mainScreenController;
    this.activity = activity;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(activity, AutostopTracksActivity.class);
    activity.startActivity(intent);
    ActivityHelper.transitionForward(activity);
  }
}
