/*
 * For every broadcast it receives, it shows a dialog on the controller's activity with the
 * new-autostop message and a positive button labelled StringRes.show, handled by
 * AutostopDialogClickListener. The intent's contents are never read.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RouteAlertReceiver extends BroadcastReceiver {
  final PrimaryControl controller;

  RouteAlertReceiver(PrimaryControl dashboardListener) {
        this.controller = dashboardListener;
    }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The dialog is built on controller.activity rather than the broadcast context, so that
    // activity must be set when the broadcast arrives.
    AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
    builder.setMessage(StringRes.autostop_new_message);
    builder.setPositiveButton(StringRes.show, new AutostopDialogClickListener(this));

    builder.show();
  }
}
