/*
 * Saves the audio stream picked in the sound settings spinner into the app preferences as soon as
 * a new item is selected.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class AudioChannelSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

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
	AudioChannelSelectListener(SoundPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The cast relies on the spinner's adapter holding SettingItem entries, and the stored
		// value is the stream type of the item's mode, not the spinner position.
		SettingItem item = (SettingItem) parent.getItemAtPosition(position);
		AppPreferences.putInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL, item.getMode().getStreamType());
	}

	/**
	 * When nothing is selected, the stored channel stays as it was.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
