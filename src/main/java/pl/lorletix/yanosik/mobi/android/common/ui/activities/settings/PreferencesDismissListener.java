/*
 * Dialog button handler that only dismisses the dialog, whatever button was pressed; dismiss
 * closes it without running a cancel listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class PreferencesDismissListener implements DialogInterface.OnClickListener {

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
	PreferencesDismissListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
