/*
 * Stores the route type picked in the navigation settings radio group through
 * NaviPreferenceActivity.saveRouteType.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.RadioGroup;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class NaviRoadTypeListener implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Aktywnosc ustawien nawigacji.
	 */
	final NaviPreferenceActivity activity;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 */
	NaviRoadTypeListener(NaviPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The quickest button maps to 0 and the recommended button to 1; any other checked id,
		// including -1 when the group is cleared, saves nothing.
		if (checkedId == ResourceIds.preferences_navi_road_type_quickest) {
			NaviPreferenceActivity.saveRouteType(activity, 0);
		}
		else if (checkedId == ResourceIds.preferences_navi_road_type_recommended) {
			NaviPreferenceActivity.saveRouteType(activity, 1);
		}
	}
}
