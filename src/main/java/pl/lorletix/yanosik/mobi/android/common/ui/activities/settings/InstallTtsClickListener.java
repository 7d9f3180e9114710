/*
 * Dialog button handler that opens a store details page for a text-to-speech package, using an
 * ACTION_VIEW intent with a market URI. If no installed app handles that URI, the exception is
 * logged so the activity does not crash.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Opens the store page of the Google TTS engine.
 */
class InstallTtsClickListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    InstallTtsClickListener(SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.tts")));
        } catch (ActivityNotFoundException e) {
            DebugLog.error(e);
        }
    }
}
