/*
 * Dialog button handler that starts the platform's install-voice-data action from the sound
 * settings activity. When no app handles that action, the ActivityNotFoundException is logged and
 * the click has no other effect.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Asks the TTS engine to install its language data.
 */
class InstallLanguageDataClickListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    InstallLanguageDataClickListener(SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is never read, so every button this listener is attached to starts the
     * same action.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
        } catch (ActivityNotFoundException e) {
            DebugLog.error(e);
        }
    }
}
