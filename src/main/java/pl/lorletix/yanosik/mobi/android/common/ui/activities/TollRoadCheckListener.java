/*
 * Checkbox listener for GeocodeResultActivity that passes each new state to
 * GeocodeNaviSettings.setTollEnabled, keeping no state of its own beyond the activity reference.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeNaviSettings;

/**
 * Writes the toll setting straight through on every toggle, so the stored value always matches the
 * checkbox.
 */
class TollRoadCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final GeocodeResultActivity resultActivity;
	
	TollRoadCheckListener(GeocodeResultActivity resultActivity) {
		this.resultActivity = resultActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The setting is static and global, not kept per activity.
		GeocodeNaviSettings.setTollEnabled(isChecked);
	}
}
