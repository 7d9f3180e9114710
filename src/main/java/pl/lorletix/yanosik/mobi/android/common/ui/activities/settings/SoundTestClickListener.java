/*
 * Plays the same four-part voice prompt as the Bluetooth test button when the sound test button is
 * clicked. This lets the user check the current sound settings.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

class SoundTestClickListener implements View.OnClickListener {
    final SoundPreferenceActivity activity;

    SoundTestClickListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundPlayer.play(SoundIds.in, SoundIds.d500, SoundIds.turn, SoundIds.left);
    }
}
