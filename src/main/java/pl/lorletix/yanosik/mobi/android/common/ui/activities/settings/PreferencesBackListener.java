package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

class PreferencesBackListener implements View.OnClickListener {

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
	PreferencesBackListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	/**
	 * Takes the same path as the system back key, including any transition added in onBackPressed.
	 */
	@Override
	public void onClick(View view) {
		// dziala jak przycisk wstecz
		activity.onBackPressed();
	}
}
