/*
 * Writes false under PreferenceKey.NOTE_GPS_SAVE_ALERT through AppPreferences, a setting that
 * outlives this screen. Only then does it call openNotePoints on the NewNoteActivity it was built
 * with; the note itself is left unchanged.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Location question, do not warn: the question is turned off and the customer list opens.
 */
class GpsAcceptDoNotWarnListener implements View.OnClickListener {

	final NewNoteActivity activity;

	GpsAcceptDoNotWarnListener(NewNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppPreferences.putBoolean(PreferenceKey.NOTE_GPS_SAVE_ALERT, false);
		activity.openNotePoints();
	}

}
