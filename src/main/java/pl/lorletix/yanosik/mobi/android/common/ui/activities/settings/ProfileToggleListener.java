/*
 * Check listener for POI profile switches. It saves the enabled state of the PoiType stored in the
 * button's tag, and for the undercover type it also starts or stops the alert alarms.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.UndercoverAlerts;

class ProfileToggleListener implements CompoundButton.OnCheckedChangeListener {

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
	ProfileToggleListener(SettingsBaseActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Object tag = buttonView.getTag();

		// A button whose tag is not a PoiType is ignored.
		if (tag != null && tag instanceof PoiType) {
			PoiType poiType = (PoiType) tag;

			settingsActivity.saveProfile(poiType, isChecked);
			
			// The profile is saved before the alarms are scheduled or cancelled; for other POI
			// types only the stored setting changes.
			if(poiType == PoiType.UNDERCOVER) {
				if(isChecked) {
					UndercoverAlerts.scheduleFirstAlarm();
				} else {
					UndercoverAlerts.cancelAlarms();
				}			
			}

		}
	}
}
