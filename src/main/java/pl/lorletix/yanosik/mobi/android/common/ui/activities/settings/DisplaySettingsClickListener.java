/*
 * Opens the system display settings screen when the bound view is clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class DisplaySettingsClickListener implements View.OnClickListener {

	/**
	 * Aktywnosc ustawien ekranu.
	 */
	final ScreenPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc ustawien.
	 */
	DisplaySettingsClickListener(ScreenPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Request code 2 is delivered to the activity's onActivityResult when the user comes back
		// from the system screen.
		activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 2);
	}
}
