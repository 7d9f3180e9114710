/*
 * Dialog button handler that only dismisses the dialog; the stored activity reference is not used
 * by the click.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final AutostopTracksActivity owner;

    DismissDialogClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
