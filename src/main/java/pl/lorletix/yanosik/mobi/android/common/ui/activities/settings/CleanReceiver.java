package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Handles clean task broadcasts for MapPreferenceActivity: cancel, finish and file count.
 */
class CleanReceiver extends BroadcastReceiver {
    final MapPreferenceActivity mapActivity;

    CleanReceiver(MapPreferenceActivity mapPreferenceActivity) {
        mapActivity = mapPreferenceActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (CleanTask.cancelAction.equals(action)) {
            // Cancel re-enables the button but leaves the progress dialog open.
            showNotification(StringRes.notification_memory_deleting_cancel, b.a.a.a.a.i.a);
        } else if (CleanTask.finishedAction.equals(action)) {
            closeDialog();
            showNotification(StringRes.notification_memory_deleting_finish, b.a.a.a.a.i.c);
        } else if (CleanTask.fileCountAction.equals(action)) {
            Bundle bundle = intent.getExtras();
            int count = bundle.getInt("extra-clean-files-count");

            // A count of zero counts as finished at once. Nonzero counts do nothing here.
            if (count == 0) {
                closeDialog();
                showNotification(StringRes.notification_memory_deleting_finish, b.a.a.a.a.i.c);
            }
        }
    }

    /**
     * Every notification also re-enables memoryDeleteButton, which CleanClickListener disables.
     */
    private void showNotification(int res, b.a.a.a.a.i type) {
        b.a.a.a.a.d_2.a(mapActivity.activity, res, type).b();
        mapActivity.memoryDeleteButton.setEnabled(true);
    }

    /**
     * The field is set to null after dismissing, so a second close does nothing.
     */
    private void closeDialog() {
        if (mapActivity.progressDialog != null) {
            mapActivity.progressDialog.dismiss();
            mapActivity.progressDialog = null;
        }
    }
}
