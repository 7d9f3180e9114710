/*
 * Edits navigation settings through four switches bound to preference keys, a radio group for the
 * route type and a spinner for the time mode. The radio group and spinner are set from the stored
 * value first and only then given their change listeners. Same-package listener classes save the
 * route choice through the static bridge to the private saveRouteType.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeNaviSettings;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NaviPreferenceActivity extends SettingsBaseActivity {

	/**
	 * Static bridge so same-package classes, such as the route-type listener, can reach the
	 * private saveRouteType.
	 */
	static void saveRouteType(NaviPreferenceActivity activity, int type) {
		activity.saveRouteType(type);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_preferences_navi);

		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_navi_toll_road_check),
				PreferenceKey.NAVI_TOLL);
		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_navi_ferry_check),
				PreferenceKey.NAVI_FERRY);
		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_navi_voice_message_check),
				PreferenceKey.NAVI_VOICE_MESSAGE);
		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_navi_traffic_visibility_check),
				PreferenceKey.NAVI_SHOW_TRAFFIC_WHEN_NAVI);

		RadioGroup group = (RadioGroup) findViewById(ResourceIds.preferences_navi_route_type_radioGroup);
		RouteType selectedRoute = GeocodeNaviSettings.getRoutePreference();
		// Recommended is the default. Only RouteType.QUICKEST selects the quickest button, so any
		// other value, including null, shows recommended.
		int checkedId = ResourceIds.preferences_navi_road_type_recommended;
		if (selectedRoute == RouteType.QUICKEST)
			checkedId = ResourceIds.preferences_navi_road_type_quickest;
		// The group is checked before its listener is attached, so this initial check does not
		// trigger a save.
		group.check(checkedId);
		group.setOnCheckedChangeListener(new NaviRoadTypeListener(this));

		Spinner spinner = (Spinner) findViewById(ResourceIds.preferences_navi_time_mode);
		String[] strings = getResources().getStringArray(ArrayResources.preferences_navi_time_description);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strings);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The stored NAVI_TIME_MODE int is used directly as the spinner position. It must
		// therefore index into the preferences_navi_time_description array, with 0 meaning the
		// first entry.
		spinner.setSelection(AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE));
		spinner.setOnItemSelectedListener(new NaviTimeModeListener(this));

		setTitle(StringRes.preferences_navi);
	}

	private void saveRouteType(final int type) {
		// Stores the raw int handed in by the caller under NAVI_ROUTE_TYPE, with no range check
		// here.
		AppPreferences.putInt(PreferenceKey.NAVI_ROUTE_TYPE, type);
	}
}
