/*
 * Menu action that flips location archiving. It sends the DVR click event, then enables
 * LocationArchive when the screen reports location as disabled, or disables it otherwise. Last, it
 * refreshes the tracking menu.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationArchive;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;

class LocationToggleListener implements ActivityAction {

	final MapController screen;

	LocationToggleListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onAction(Activity activity, View view) {
		screen.sendDvrClickEvent();
		if (!screen.isLocationEnabled()) {
			LocationArchive.enable();
		} else {
			LocationArchive.disable();
		}
		// The refresh comes after the toggle, so the menu reflects the new state.
		screen.updateTrackingMenu();
	}
}
