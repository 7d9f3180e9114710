/*
 * Runs Bluetooth SCO routing commands. BluetoothUtils stores a command code in the shared
 * BluetoothSettings.scoState and then starts this service. Each start command dispatches on that
 * code and resets it to 0. Connecting calls startBluetoothSco and registers ScoStateReceiver. That
 * receiver calls startSco on success, or schedules RetryScoRunnable on this service's handler.
 * Every routeMode change is published through BluetoothSettings.runCallback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BluetoothService extends Service {

	/**
	 * Static, so the count survives across service instances. It is incremented once per
	 * startBluetoothSco call, and stopSco undoes one SCO session per count.
	 */
	private static Integer scoCount = 0;
	Handler handler;
	BroadcastReceiver stateReceiver;
	/**
	 * ScoStateReceiver compares this with maxRetries. Because it starts at 1, the first run allows
	 * one fewer retry than a run that follows a successful connect, which resets it to 0.
	 */
	int attempts = 1;

	final BluetoothSettings settings = BluetoothSettings.getInstance();
	/**
	 * A Thread can start only once. startSco therefore starts it only while it is NEW, so the
	 * queued-sound delay runs at most once per service instance.
	 */
	private final Thread scoThread = new Thread(new ScoDelayRunnable(this));
	private BroadcastReceiver scoStateReceiver = new ScoStateReceiver(this);

	/** Wait time between coonection retries (in ms) */
	static int retryDelayMs = 1000;

	/** Number of connection retries */
	static int maxRetries = 7;

	AudioManager getAudioManager() {
		return (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * The PHONE_CALL preference takes precedence. In that case SCO is marked inactive and the
	 * queue plays, and scoState is left as it was. Example: startSoundRouting stores 1, which
	 * leads to startScoConnection; startPhoneRouting stores 2, which leads to stopSco. Any unknown
	 * code also stops SCO.
	 */
	void handleCommand(Intent intent) {
		if (AppPreferences.getBoolean(PreferenceKey.PHONE_CALL)) {
			BluetoothUtils.setScoActive(false);
			SoundPlayer.playQueue();
		} else {
			switch (BluetoothSettings.getInstance().scoState) {
			case 1:
				startScoConnection();
				BluetoothSettings.getInstance().scoState = 0;
				break;
			case 2:
				stopSco();
				BluetoothSettings.getInstance().scoState = 0;
				break;
			case 3:
				enablePhoneMode();
				BluetoothSettings.getInstance().scoState = 0;
				break;
			default:
				stopSco();
				BluetoothSettings.getInstance().scoState = 0;
				break;
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		DebugLog.debug("BluetoothService onCreate");
		// The stopped-application check runs before any setup. In that case stateReceiver stays
		// null, which is why onDestroy checks for null.
		if (MainApplication.isStopped) {
			stopSelf();
		} else {
			this.handler = new Handler();
			BluetoothSettings.getInstance().applyLanguage(this.getApplicationContext());
			this.stateReceiver = new BluetoothStateReceiver(this);
			this.registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
		}
	}

	@Override
	public void onDestroy() {
		// unregisterReceiver throws if the receiver is not registered. That exception is logged
		// here instead of escaping onDestroy.
		try {
			if (this.stateReceiver != null) {
				DebugLog.debug("BluetoothService onDestroy unregisterReceiver");
				this.unregisterReceiver(this.stateReceiver);
			}
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (MainApplication.isStopped) {
			stopSelf();
		} else {
			handleCommand(intent);
		}
		// START_STICKY lets the system restart the service with a null intent. handleCommand does
		// not read the intent, so a null intent is harmless here.
		return START_STICKY;
	}

	/**
	 * enables phone mode
	 */
	protected void enablePhoneMode() {
		DebugLog.debug("BluetoothService setPhonemode");
		BluetoothSettings settings = BluetoothSettings.getInstance();
		settings.routeMode = 2;
		settings.runCallback();
	}

	/**
	 * Routes sound and voice navigation through the SCO connection
	 */
	@SuppressWarnings("deprecation")
	protected void startSco() {

		final BluetoothSettings settings = BluetoothSettings.getInstance();
		settings.routeMode = 0;
		AudioManager audioManager = getAudioManager();
		// Below API 21 the in-call mode is used; from API 21 the communication mode is used.
		if (Build.VERSION.SDK_INT < 21) {
			audioManager.setMode(AudioManager.MODE_IN_CALL);
		} else {
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		}
		audioManager.setBluetoothScoOn(true);
		settings.runCallback();
		// The shared flag is set only after the mode is changed and the callback has run, so
		// readers see it after the routing has changed.
		BluetoothUtils.setScoActive(true);

		// During a phone call, routeMode moves on from 0 to 2 and listeners are notified a second
		// time.
		if (AppPreferences.getBoolean(PreferenceKey.PHONE_CALL)) {
			enablePhoneMode();
		}
		try {
			// Later startSco calls skip the start and return normally, without playing the queue
			// again.
			if (scoThread.getState() == Thread.State.NEW) {
				scoThread.start();
			}
			return;
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Starts Bluetooth SCO if a headset is connected and no attempt is already running
	 */
	void startScoConnection() {
		try {
			if (!BluetoothUtils.isHeadsetConnected()) {
				DebugLog.debug("BluetoothService disconected HFP");
				stopSelf();
			} else if (settings.routeMode != 4) {
				scoCount++;
				DebugLog.debug("StartSCO " + scoCount);
				settings.routeMode = 4;
				settings.runCallback();
				getAudioManager().startBluetoothSco();
				this.registerReceiver(this.scoStateReceiver, new IntentFilter("android.media.SCO_AUDIO_STATE_CHANGED"));
			}
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}

	public void stopSco() {
		// The loop makes one pass per counted start. Example: with scoCount 2, it runs twice,
		// notifies listeners twice, and leaves the count at 0.
		while (scoCount > 0) {
			DebugLog.debug("StopSCO " + scoCount);
			final BluetoothSettings settings = BluetoothSettings.getInstance();
			final AudioManager audioManager = getAudioManager();
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.stopBluetoothSco();
			audioManager.setBluetoothScoOn(false);
			settings.routeMode = 1;
			settings.runCallback();
			BluetoothUtils.setScoActive(false);
			scoCount--;
		}
		// stopSelf runs even when scoCount was already 0.
		stopSelf();
	}
}
