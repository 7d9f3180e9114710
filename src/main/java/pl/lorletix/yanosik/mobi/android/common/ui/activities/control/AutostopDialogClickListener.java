/*
 * Handles the positive button of the dialog built by RouteAlertReceiver by opening
 * AutostopTracksActivity and then dismissing the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.DialogInterface;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.AutostopTracksActivity;

class AutostopDialogClickListener implements DialogInterface.OnClickListener {
  final RouteAlertReceiver parent;

  AutostopDialogClickListener(RouteAlertReceiver routeAlertReceiver) {
    this.parent = routeAlertReceiver;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The context is the activity held by the receiver's PrimaryControl, so that activity must
    // still be set when the button is tapped.
    Intent intent = new Intent(this.parent.controller.activity, AutostopTracksActivity.class);
    this.parent.controller.activity.startActivity(intent);
    dialog.dismiss();
  }
}
