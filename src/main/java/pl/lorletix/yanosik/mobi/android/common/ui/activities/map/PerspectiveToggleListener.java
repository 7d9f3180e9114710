/*
 * Inverts the map view's perspective and saves the result under "extra-key-map-perspective" in the
 * screen's prefs. It then refreshes the perspective menu.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ActivityAction;

class PerspectiveToggleListener implements ActivityAction {

	final MapController screen;

	PerspectiveToggleListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onAction(Activity activity, View view) {
		screen.sendDvrClickEvent();
		screen.mapView.setPerspective(!screen.mapView.isPerspective());
		// The value is read back from the view after setting it, so what is stored matches what
		// the view reports. commit() writes synchronously.
		screen.prefs.edit().putBoolean("extra-key-map-perspective", screen.mapView.isPerspective()).commit();
		screen.updatePerspectiveMenu();
	}
}
