/*
 * Zooms the map view in and restarts the tracking controller's hide timer, matching the zoom-out
 * and follow listeners.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener {

	final MapController screen;

	ZoomInClickListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.mapView.zoomIn();
		screen.trackingController.restartHideTimer();
	}
}
