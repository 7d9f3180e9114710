/*
 * Hides the overlay panel and then starts navigation through NavigationController to the point the
 * map view last recorded as tapped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;

class NavigateToTapListener implements View.OnClickListener {

	final MapController screen;

	NavigateToTapListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.overlayPanel.hide();
		NavigationController.startNavigation(screen.mapView.getTapCoordinates());
	}
}
