/*
 * Cancels the dialog whichever button is pressed, so a cancel listener registered on the dialog
 * runs as it closes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class SoundDialogCancelListener implements DialogInterface.OnClickListener {
	
	/**
	 * Aktywnosc ustawien dzwiku.
	 */
	final SoundPreferenceActivity activity;
	
	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	SoundDialogCancelListener(SoundPreferenceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
