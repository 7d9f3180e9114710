/*
 * Bubble action for ROUTE_POI that starts RoutePoisActivity from the stored activity, with no
 * extras and no transition call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.RoutePoisActivity;

class OpenRoutePoisAction implements MenuAction {
  final MainScreenController parent;
  final Activity activity;

  OpenRoutePoisAction(MainScreenController mainScreenController, Activity activity) {
    this.parent = mainScreenController;
    this.activity = activity;
  }

  @Override
  public void execute() {    
      Intent intent = new Intent(activity, RoutePoisActivity.class);
      activity.startActivity(intent);
        
  }
}
