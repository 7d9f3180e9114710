/*
 * Makes three screen-mode toggles act as one exclusive choice and saves the chosen dim level.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.util.DimLevel;

class ScreenModeListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Aktywnosc ustawien ekranu.
	 */
	final ScreenPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	ScreenModeListener(ScreenPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int viewId = buttonView.getId();

		// setModeListener gets null here and the activity's listener again at the end, which
		// brackets the setChecked calls below.
		ScreenPreferenceActivity.setModeListener(activity, null);

		activity.normalButton.setChecked(false);
		activity.partDimButton.setChecked(false);
		activity.fullDimButton.setChecked(false);

		// All three buttons are cleared and the clicked one is checked again, so even unchecking
		// the active button leaves it selected.
		buttonView.setChecked(true);

		// NORMAL is used when the id matches none of the three buttons.
		DimLevel mode = DimLevel.NORMAL;
		if (viewId == ResourceIds.preferences_screen_mode_normal) {
			mode = DimLevel.NORMAL;
		}
		else if (viewId == ResourceIds.preferences_screen_mode_part_dim) {
			mode = DimLevel.PART_DIM;
		}
		else if (viewId == ResourceIds.preferences_screen_mode_full_dim) {
			mode = DimLevel.FULL_DIM;
		}

		ScreenPreferenceActivity.saveScreenMode(activity, mode);

		// Runs after saveScreenMode, so the activity's screenModeListener is re-applied once the new
		// mode is stored.
		ScreenPreferenceActivity.setModeListener(activity, activity.screenModeListener);
	}
}
