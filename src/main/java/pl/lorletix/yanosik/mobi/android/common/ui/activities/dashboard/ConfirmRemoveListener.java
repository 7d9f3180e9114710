/*
 * Positive-button handler for the card-removal dialog: it sends the unregister request, whose
 * reply the activity's network listener handles later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;

class ConfirmRemoveListener implements DialogInterface.OnClickListener{

    final OrlenVitayActivity activity;

    ConfirmRemoveListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.sendUnregisterRequest();
    }
}
