package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.content.Context;
import android.media.AudioManager;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/** Mechanism that helps managing audio focus **/
public final class AudioFocuser implements AudioManager.OnAudioFocusChangeListener {

	private AudioManager audioManager;

	public AudioFocuser(Context context) {
		DebugLog.debug("AudioFocuser - created");
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Brings focus
	 * 
	 * @return true if focus gained
	 */
	public final boolean requestFocus() {
		// Focus is requested on the stream type stored in preferences, so it follows the user's
		// channel setting.
		int streamType = AppPreferences.getInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL);
		// GAIN_TRANSIENT tells other apps the loss is temporary, so they may resume after
		// abandonFocus.
		boolean result = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		DebugLog.debug("AudioFocuser - requestFocus(" + result + ")");
		return result;
	}

	/**
	 * Abandons focus
	 * 
	 * @return true if focus abandoned
	 */
	public final boolean abandonFocus() {
		// The system matches this to the listener passed in requestFocus, so the same instance
		// must be used.
		boolean result = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
		DebugLog.debug("AudioFocuser - abandonFocus(" + result + ")");
		return result;
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {
		String expl = "";
		switch (focusChange) {

		case AudioManager.AUDIOFOCUS_GAIN:
			expl = "AUDIOFOCUS_GAIN";
			break;
		case AudioManager.AUDIOFOCUS_LOSS:
			expl = "AUDIOFOCUS_LOSS";
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			expl = "AUDIOFOCUS_LOSS_TRANSIENT";
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			expl = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
			break;
		default:
			break;
		}
		DebugLog.debug("AudioFocuser - onAudioFocusChange - " + expl);
	}
}
