/*
 * Dialog button handler that clears the activity's phone dialog reference before dismissing, so
 * the closed dialog is no longer held.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

class ClearDialogClickListener implements DialogInterface.OnClickListener {

    final AutostopTracksActivity owner;

    ClearDialogClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.phoneDialog = null;
        dialog.dismiss();
    }

}
