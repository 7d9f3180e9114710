/*
 * Posted to the UI thread by MapAutoCenterController.autoCenter, it reapplies the map view's
 * settings and skips a null view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

class AutoCenterRunnable implements Runnable {

	final MapAutoCenterController controller;

	AutoCenterRunnable(MapAutoCenterController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (controller.mapView != null) {
			controller.mapView.applySettings(false);
		}
	}
	
}
