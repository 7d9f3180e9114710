/*
 * Flips map rotation and saves the new value under MAP_ROTATING. It then restarts auto-centering
 * on the tracking layer and refreshes the rotation menu, and it sends the DVR click event first,
 * like the other menu actions.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class RotationToggleListener implements ActivityAction {

	final MapController screen;

	RotationToggleListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onAction(Activity activity, View view) {
		screen.sendDvrClickEvent();
		// The current state is captured before the flip, and the saved value is read back from the
		// view afterwards.
		boolean mapRotation = screen.mapView.isRotating();
		screen.mapView.setRotating(!mapRotation);
		AppPreferences.putBoolean(PreferenceKey.MAP_ROTATING,
				screen.mapView.isRotating());
		// Auto-centering restarts whichever way rotation was toggled.
		screen.trackingLayer.startAutoCenter();
		screen.updateRotationMenu();
	}
}
