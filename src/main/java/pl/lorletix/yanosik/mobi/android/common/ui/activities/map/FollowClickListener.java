/*
 * Turns following back on for the map view and restarts the tracking controller's hide timer, the
 * same timer restart the zoom listeners do after each click.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class FollowClickListener implements View.OnClickListener {

	final MapController screen;

	FollowClickListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.mapView.setFollowing(true);
		screen.trackingController.restartHideTimer();
	}
}
