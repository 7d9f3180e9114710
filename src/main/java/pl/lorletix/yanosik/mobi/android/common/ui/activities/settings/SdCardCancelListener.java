/*
 * Handles the No button of the SD card warning. It unchecks the switch, which sends
 * SdCardCheckListener down its unchecked path, then closes the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class SdCardCancelListener implements DialogInterface.OnClickListener {
    final DvrSettingsActivity activity;

    SdCardCancelListener(DvrSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.sdCardCheck.setChecked(false);
        dialog.cancel();
    }
}
