/*
 * Keeps the temporary-files space limit, in megabytes, in step with its seek bar. The last
 * progress is remembered while dragging. On release the value is raised to at least 300, stored
 * under DVR_SPACE_FILES_TEMP and shown in the label.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.SeekBar;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class TempSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    final DvrSettingsActivity activity;
    /**
     * Last value reported by onProgressChanged; it starts at 0.
     */
    int progress;

    TempSpaceSeekListener(DvrSettingsActivity activity) {
        this.activity = activity;
        progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        progress = newProgress;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Enforces a 300 MB floor: releasing at 50 sets the bar to 300. The bar clamps to its max,
        // so with a max of 200 the value stored is 200.
        if (progress < 300) {
            activity.tempSpaceBar.setProgress(300);
        }
        // Reads the bar rather than the field so that the raised value is the one stored.
        AppPreferences.putInt(PreferenceKey.DVR_SPACE_FILES_TEMP, activity.tempSpaceBar.getProgress());
        activity.tempSpaceText.setText(String.format(DvrSettingsActivity.activity.getResources().getString(StringRes.dvr_preferences_sdcard_space_user), AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP)));
    }
}
