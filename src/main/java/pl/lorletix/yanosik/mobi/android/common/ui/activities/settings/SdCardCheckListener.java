/*
 * Reacts to the SD card switch. Turning it on only opens the confirmation dialog, and
 * SdCardConfirmListener writes the preference later. Turning it off stores false at once and
 * refreshes the paths and space limits.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrStorage;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class SdCardCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DvrSettingsActivity activity;

    SdCardCheckListener(DvrSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.showSdCardWarning();
        } else {
            AppPreferences.putBoolean(PreferenceKey.DVR_SDCARD_SAVE, false);
            activity.refreshSdCard();
            // Since false was just stored, the switch is disabled whenever the card is not
            // writable, the same rule onCreate applies.
            if (!DvrStorage.isSdCardWritable()) {
                if (!AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE))
                    buttonView.setEnabled(false);
            }
        }
    }
}
