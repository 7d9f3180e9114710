/*
 * Zooms the map view out and restarts the tracking controller's hide timer, matching the zoom-in
 * and follow listeners.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class ZoomOutClickListener implements View.OnClickListener {

	final MapController screen;

	ZoomOutClickListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.mapView.zoomOut();
		screen.trackingController.restartHideTimer();
	}
}
