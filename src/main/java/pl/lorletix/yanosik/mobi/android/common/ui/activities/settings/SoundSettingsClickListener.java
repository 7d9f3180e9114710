/*
 * Opens the system sound settings screen on click, with request code 2 so the result arrives in
 * the activity's onActivityResult.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class SoundSettingsClickListener implements View.OnClickListener {

	/**
	 * Aktywnosc ustawien dzwieku.
	 */
	final SoundPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc ustawien.
	 */
	SoundSettingsClickListener(SoundPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		(activity).startActivityForResult(new Intent(Settings.ACTION_SOUND_SETTINGS), 2);
	}
}
