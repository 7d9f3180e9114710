/*
 * Opens the main system settings screen on click; request code 2 is the same one the display and
 * sound settings listeners use.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class SystemSettingsClickListener implements View.OnClickListener {

	/**
	 * Aktywnosc ustawien.
	 */
	final PreferencesActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc ustawien.
	 */
	SystemSettingsClickListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		(activity).startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 2);
	}
}
