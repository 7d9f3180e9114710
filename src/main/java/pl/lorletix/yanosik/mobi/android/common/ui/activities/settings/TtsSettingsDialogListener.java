/*
 * Handles a dialog button by opening the system text-to-speech settings screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;
import android.content.Intent;

class TtsSettingsDialogListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    TtsSettingsDialogListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final Intent ttsSettingsIntent = new Intent("android.intent.action.MAIN");
        // setAction replaces the MAIN action given in the constructor, so the intent is sent with
        // the TTS settings action alone.
        ttsSettingsIntent.setAction("com.android.settings.TTS_SETTINGS");
        // NEW_TASK starts the settings screen in its own task.
        ttsSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(ttsSettingsIntent);
    }
}
