/*
 * Shared check listener that writes a switch's new state to the boolean preference named by the
 * button's tag, as set up by bindPreference.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Aktywnosc glowna ustawien.
	 */
	final SettingsBaseActivity settingsActivity;

	/**
	 * Konstruktor.
	 * 
	 * @param settingsActivity
	 *            : aktywnosc glowna ustawien.
	 */
	PreferenceToggleListener(SettingsBaseActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Object tag = buttonView.getTag();

		// A button whose tag is not a PreferenceKey is ignored, and nothing is saved for it.
		if (tag != null && tag instanceof PreferenceKey) {
			PreferenceKey preferenceKey = (PreferenceKey) tag;

			settingsActivity.savePreference(preferenceKey, isChecked);
		}
	}
}
