/*
 * Receives POI status changes and replays them on the UI thread of the map control's activity.
 * Each status updates the overlay, and when the config allows it, also refreshes the buttons and
 * the GPS status for the current screen.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;

class PoiListener implements InformStatusCallback {
	final MapControlBase activity;

	PoiListener(MapControlBase activity) {
		this.activity = activity;
	}

	@Override
	public void onStatusChanged(final InformStatus status) {
		// If the owning activity is gone, the status is dropped silently, because there is no UI
		// thread to post to.
		if (activity.activity != null) {
			activity.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.mapOverlayView.setPoiInfo(status);
					if (AppConfig.refreshButtonsOnPoiStatus) {
						activity.buttonsView.refreshStatus();
						activity.mapOverlayView.resetGpsStatus(activity.currentScreen);
					}
				}
			});
		}
	}
}
