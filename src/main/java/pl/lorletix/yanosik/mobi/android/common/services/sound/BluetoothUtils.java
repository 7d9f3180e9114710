/*
 * Static helpers that start BluetoothService with a command code, query the adapter and headset
 * state, and hold a process-wide flag for whether SCO is active.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BluetoothUtils {

	@SuppressWarnings("deprecation")
	public static boolean isHoneycombOrLater() {
		// Routing commands are skipped below API 11.
		return android.os.Build.VERSION.SDK_INT >= 11;
	}

	/**
	 * Written by BluetoothService when SCO starts or stops, and read through getScoActive.
	 */
	private static boolean scoActive = false;

	public static boolean getScoActive() {
		return scoActive;
	}

	/**
	 * scoState must be set before startService, because the service reads it in onStartCommand.
	 * Below API 11 nothing happens.
	 */
	public static void startSoundRouting() {
		if (BluetoothUtils.isHoneycombOrLater()) {
			BluetoothSettings.getInstance().scoState = 1;
			final Intent intent = new Intent(MainApplication.getContext(), BluetoothService.class);
			MainApplication.getContext().startService(intent);
		}
	}

	/**
	 * Stores code 2, which the service handles by stopping SCO.
	 */
	public static void startPhoneRouting() {
		if (BluetoothUtils.isHoneycombOrLater()) {
			BluetoothSettings.getInstance().scoState = 2;
			final Intent intent = new Intent(MainApplication.getContext(), BluetoothService.class);
			MainApplication.getContext().startService(intent);
		}
	}

	/**
	 * getDefaultAdapter can throw a RuntimeException. It is logged and treated like having no
	 * adapter, so the result is false.
	 */
	public static boolean isBluetoothEnabled() {
		BluetoothAdapter adapter = null;
		try {
			adapter = BluetoothAdapter.getDefaultAdapter();

		} catch (RuntimeException e) {
			DebugLog.error(e);
		}
		if (adapter == null) {
			return false;
		}
		return adapter.isEnabled();
	}

	/**
	 * Checks for a wired headset before API 14, otherwise for a connected Bluetooth headset
	 */
	@TargetApi(14)
	@SuppressWarnings("deprecation")
	public static boolean isHeadsetConnected() {
		AudioManager audioManager = (AudioManager) MainApplication.context.getSystemService(Context.AUDIO_SERVICE);
		boolean result = false;
		// Below API 14 a wired headset is checked instead of Bluetooth.
		if (Build.VERSION.SDK_INT < 14) {
			result = audioManager.isWiredHeadsetOn();
		} else {

			BluetoothAdapter adapter = null;

			try {
				adapter = BluetoothAdapter.getDefaultAdapter();
			} catch (RuntimeException e) {
				DebugLog.error(e);
			}

			if (adapter != null) {
				// Any state other than DISCONNECTED counts as connected, including CONNECTING and
				// DISCONNECTING.
				result = adapter.getProfileConnectionState(BluetoothProfile.HEADSET) != BluetoothAdapter.STATE_DISCONNECTED;
			}

		}
		return result;
	}

	public static void setScoActive(boolean scoActive) {
		BluetoothUtils.scoActive = scoActive;
	}

}
