/*
 * Switches the map between day and night mode. The new mode is set on the map view, saved under
 * MAP_DAY_MODE and copied into the static MapController.enabled. MAP_AUTO_MODE is cleared so the
 * manual choice sticks, and the night menu is refreshed last.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.MapMode;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class MapModeToggleListener implements ActivityAction {

	final MapController screen;

	MapModeToggleListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onAction(Activity activity, View view) {
		screen.sendDvrClickEvent();
		// Any mode other than DAY_MODE is treated as night here and switched to day.
		if (screen.mapView.getMapMode() == MapMode.DAY_MODE) {
			screen.mapView.setMapMode(MapMode.NIGHT_MODE);
			AppPreferences.putBoolean(PreferenceKey.MAP_DAY_MODE, false);
			MapController.enabled = false;
		} else {
			screen.mapView.setMapMode(MapMode.DAY_MODE);
			AppPreferences.putBoolean(PreferenceKey.MAP_DAY_MODE, true);
			MapController.enabled = true;
		}
		// Cleared in both branches, so any manual toggle turns off automatic mode.
		AppPreferences.putBoolean(PreferenceKey.MAP_AUTO_MODE, false);
		screen.updateNightMenu();
	}
}
