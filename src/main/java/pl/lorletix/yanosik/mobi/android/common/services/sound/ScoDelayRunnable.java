/*
 * Body of the service's scoThread. Unless the BLUETOOTH_SOUND_SESSION preference is set, it sleeps
 * for BLUETOOTH_SOUND_DELAY milliseconds, then plays the queued sounds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class ScoDelayRunnable implements Runnable {

	final BluetoothService service;

	ScoDelayRunnable(BluetoothService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			boolean isBtSessionPref = AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND_SESSION);
			if (!isBtSessionPref) {
				int delay = AppPreferences.getInt(PreferenceKey.BLUETOOTH_SOUND_DELAY);
				Thread.sleep(delay);
			}
			SoundPlayer.playQueue();
		} catch (InterruptedException e) {
			SoundPlayer.playQueue();
		}

	}

}
