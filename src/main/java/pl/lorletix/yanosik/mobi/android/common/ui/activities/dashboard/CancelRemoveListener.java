/*
 * Negative-button handler for the card-removal dialog: it only dismisses the dialog, so no
 * unregister request is sent and the card stays registered.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;

class CancelRemoveListener implements DialogInterface.OnClickListener{

    final OrlenVitayActivity activity;

    CancelRemoveListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
