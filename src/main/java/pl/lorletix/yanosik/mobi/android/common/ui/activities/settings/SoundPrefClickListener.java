/*
 * Handles a click by asking the sound preference activity to show its speed tolerance dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

class SoundPrefClickListener implements View.OnClickListener {
    final SoundPreferenceActivity activity;

    SoundPrefClickListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.showSpeedToleranceDialog();
    }
}
