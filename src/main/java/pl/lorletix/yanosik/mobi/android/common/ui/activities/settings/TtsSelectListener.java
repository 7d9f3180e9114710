/*
 * Handles the text-to-speech spinner. Position 0 turns speech off. Any other position first checks
 * whether the Google engine is the default. If it is not, the spinner is reset and an error or
 * install dialog is shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class TtsSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

	/**
	 * Aktywnosc ustawien dzwieku, w ktorej znajduje sie spinner.
	 */
	final SoundPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc ustawien dzwieku.
	 */
	TtsSelectListener(SoundPreferenceActivity activity) {
		this.activity = activity;
	}

	/**
	 * TargetApi(14) only silences lint about newer API use inside this method; it adds no runtime
	 * check.
	 */
	@TargetApi(14)
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
		}
		else {
			if (activity.isGoogleTtsDefault()) {
				// gdy jezyk polski jest niedostepny, otwieram dialog z info o ttsie
				if (SoundPlayer.tts.tts.setLanguage(new Locale("pl")) < 0) {
					// A negative setLanguage result means the language has no data or no support,
					// so the language data dialog is opened.
					activity.showLanguageDataDialog(view);
				}

				AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
				SoundPlayer.reinitTts();
			}
			else {
				// A Google engine that is installed but not the default gets the error dialog; a
				// missing engine gets the install dialog.
				if (activity.isGoogleTtsInstalled()) {
					view.setSelected(false);
					// Moving the spinner back to 0 makes it report position 0 to this listener,
					// which stores speech as disabled.
					parent.setSelection(0);
					activity.showTtsErrorDialog(view);
				}
				else {
					view.setSelected(false);
					parent.setSelection(0);
					activity.showTtsInstallDialog(view);
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
	}
}
