/*
 * Receives clean broadcasts and reflects them on the map settings screen. Cancel shows an alert.
 * Finish closes the progress dialog and shows an info message. A file-count broadcast with zero
 * files is treated like finish, and nonzero counts are ignored here.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class CleanReceiver extends BroadcastReceiver {
    final MapPreferenceActivity mapActivity;

    CleanReceiver(MapPreferenceActivity mapPreferenceActivity) {
        mapActivity = mapPreferenceActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (CleanTask.cancelAction.equals(action)) {
            showNotification(StringRes.notification_memory_deleting_cancel, de.keyboardsurfer.android.widget.crouton.Style.ALERT);
        } else if (CleanTask.finishedAction.equals(action)) {
            closeDialog();
            showNotification(StringRes.notification_memory_deleting_finish, de.keyboardsurfer.android.widget.crouton.Style.INFO);
        } else if (CleanTask.fileCountAction.equals(action)) {
            Bundle bundle = intent.getExtras();
            // If the key is missing, getInt returns 0, which takes the finish path below.
            int count = bundle.getInt("extra-clean-files-count");

            if (count == 0) {
                closeDialog();
                showNotification(StringRes.notification_memory_deleting_finish, de.keyboardsurfer.android.widget.crouton.Style.INFO);
            }
        }
    }

    private void showNotification(int res, de.keyboardsurfer.android.widget.crouton.Style type) {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(mapActivity.activity, res, type).show();
        // Re-enabling happens on every notification, including cancel, which leaves the progress
        // dialog open.
        mapActivity.memoryDeleteButton.setEnabled(true);
    }

    private void closeDialog() {
        // The null check and reset make closing idempotent, so a second finish, or a finish after
        // a zero count, dismisses nothing again.
        if (mapActivity.progressDialog != null) {
            mapActivity.progressDialog.dismiss();
            mapActivity.progressDialog = null;
        }
    }
}
