/*
 * Handles the Yes button of the SD card warning. It turns SD card saving on, then rebuilds the
 * paths, creates the directories and recomputes the space limits, in the same order as
 * refreshSdCard.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrStorage;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class SdCardConfirmListener implements DialogInterface.OnClickListener {
    final DvrSettingsActivity activity;

    SdCardConfirmListener(DvrSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        AppPreferences.putBoolean(PreferenceKey.DVR_SDCARD_SAVE, true);
        DvrStorage.initPaths();
        activity.storageManager.ensureDirectories();
        activity.updateSpaceLimits();
        dialog.dismiss();
    }
}
