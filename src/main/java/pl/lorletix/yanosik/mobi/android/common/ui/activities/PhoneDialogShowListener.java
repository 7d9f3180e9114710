/*
 * Once the dialog is shown, replaces the positive button's click handling with the phone number
 * submit logic, which stops the default dismissal; the button is only available after show.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;

class PhoneDialogShowListener implements DialogInterface.OnShowListener {

    final AutostopTracksActivity owner;

    final AlertDialog dialog;

    PhoneDialogShowListener(AutostopTracksActivity activity, AlertDialog alert) {
        owner = activity;
        dialog = alert;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PhoneNumberSubmitListener(this));
    }
}
