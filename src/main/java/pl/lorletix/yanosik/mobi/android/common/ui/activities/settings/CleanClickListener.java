/*
 * Starts map memory cleaning from a button click, either inside the activity or through the clean
 * service, chosen by AppConfig.useActivityMapCleaning.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanService;

class CleanClickListener implements View.OnClickListener {
    final MapPreferenceActivity mapActivity;

    CleanClickListener(MapPreferenceActivity mapPreferenceActivity) {
        mapActivity = mapPreferenceActivity;
    }

    @Override
    public void onClick(View v) {
        // The button stays disabled until CleanReceiver shows a notification and re-enables
        // memoryDeleteButton.
        v.setEnabled(false);
        if (AppConfig.useActivityMapCleaning) {
            mapActivity.clearMapMemory();
        } else {
            CleanService.start();
        }
    }
}
