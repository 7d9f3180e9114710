/*
 * Saves the navigation time mode chosen in a spinner, using the spinner position itself as the
 * stored value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class NaviTimeModeListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Aktywnosc ustawien nawigacji.
	 */
	final NaviPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	NaviTimeModeListener(NaviPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Comparing with the stored value skips the write when the spinner reports the position
		// that is already saved, as it does on first layout. The spinner order must match the mode
		// numbering.
		if (position != AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE)) {
			AppPreferences.putInt(PreferenceKey.NAVI_TIME_MODE, position);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
