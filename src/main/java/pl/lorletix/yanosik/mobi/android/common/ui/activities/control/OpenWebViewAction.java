/*
 * Bubble action for HIGHWAY that opens WebViewActivity, passing a "url" extra read from
 * HighwayManager.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class OpenWebViewAction implements MenuAction {
  final MainScreenController parent;
  final Activity activity;

  OpenWebViewAction(MainScreenController mainScreenController, Activity activity) {
    this.parent = mainScreenController;
    this.activity = activity;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(activity, WebViewActivity.class);
    // The value is read at tap time, so HighwayManager.highway must already be set, or this line
    // throws a NullPointerException.
    intent.putExtra("url", HighwayManager.highway.getUrl());
    activity.startActivity(intent);
  }
}
