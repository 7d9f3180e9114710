/*
 * Dialog button handler that cancels the dialog; unlike dismiss, cancel also runs any
 * OnCancelListener set on the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class SoundCancelListener implements DialogInterface.OnClickListener {

	/**
	 * Aktywnosc ustawien dzwiku.
	 */
	final SoundPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	SoundCancelListener(SoundPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
