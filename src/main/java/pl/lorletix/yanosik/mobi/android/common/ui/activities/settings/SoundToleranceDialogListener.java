/*
 * Saves the speed limit exceed tolerance chosen in a list dialog, then dismisses the dialog. Item
 * positions 0 to 5 map to -1, 0, 5, 10, 15 and 20.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class SoundToleranceDialogListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    SoundToleranceDialogListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the tapped list position; e.g. position 3 stores 10. Any other value, such as a
        // negative button constant, leaves the preference unchanged.
        switch (which) {
            case 0:
                // The first item stores -1 rather than 0, which keeps it distinct from the second
                // item's 0.
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, -1);
                break;
            case 1:
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 0);
                break;
            case 2:
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 5);
                break;
            case 3:
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 10);
                break;
            case 4:
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 15);
                break;
            case 5:
                AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 20);
                break;
        }

        // The dialog is dismissed after every click, whether or not a position matched.
        dialog.dismiss();
    }
}
