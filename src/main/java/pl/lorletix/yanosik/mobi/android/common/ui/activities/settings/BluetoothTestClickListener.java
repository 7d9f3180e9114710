/*
 * Plays a fixed four-part voice prompt when the Bluetooth test button is clicked, so the user can
 * check sound output from the Bluetooth settings screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

class BluetoothTestClickListener implements View.OnClickListener {
    final BluetoothPreferenceActivity activity;

    BluetoothTestClickListener(final BluetoothPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundPlayer.play(SoundIds.in, SoundIds.d500, SoundIds.turn, SoundIds.left);
    }
}
