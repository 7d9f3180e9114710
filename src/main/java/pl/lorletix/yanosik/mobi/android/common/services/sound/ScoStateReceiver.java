/*
 * Handles SCO audio state broadcasts for one connect attempt. On CONNECTED it resets attempts and
 * calls startSco. On any other state it retries after retryDelayMs until attempts reaches
 * maxRetries, then sets routeMode 1 and stops the service. It unregisters itself on every
 * broadcast, and each retry's startScoConnection registers it again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ScoStateReceiver extends BroadcastReceiver {

	final BluetoothService service;

	ScoStateReceiver(BluetoothService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra gives -1, which falls into the failure branch.
		int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
		DebugLog.debug("Bluetooth broadcast received param " + scoState);
		if (AudioManager.SCO_AUDIO_STATE_CONNECTED == scoState) {
			if (0 != 0) {
				service.handler.removeCallbacks(null);
			}
			if (0 != 0) {
				service.handler.removeCallbacks(null);
			}
			service.attempts = 0;
			try {
				service.startSco();
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			try {
				service.unregisterReceiver(this);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
		} else {
			try {
				service.unregisterReceiver(this);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}

			// Example: starting from attempts 1 with maxRetries 7, failures at 1 through 6 each
			// schedule a retry, and the failure seen at 7 gives up.
			if (service.attempts >= BluetoothService.maxRetries) {
				service.settings.routeMode = 1;
				service.settings.runCallback();
				service.attempts = 0;
				service.stopSelf();
			} else {
				// Setting 5 rather than 4 lets startScoConnection pass its connect-in-progress
				// guard when the retry runs.
				service.settings.routeMode = 5;
				service.attempts++;
				Runnable pending = new RetryScoRunnable(service);
				service.handler.postDelayed(pending, BluetoothService.retryDelayMs);
			}

		}
	}

}
