/*
 * Runnable that forwards a POI list change, with its type and refresh flag, to the alert
 * activity's helper.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.List;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;


class PoiAlertUpdateRunnable implements Runnable {
	final PoiAlertActivity alertActivity;
	final PoiListType alert;
	final List alerts;
	final boolean refresh;
	
	PoiAlertUpdateRunnable(PoiAlertActivity alertActivity, PoiListType alert, List alerts, boolean refresh) {
		this.alertActivity = alertActivity;
		this.alert = alert;
		this.alerts = alerts;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		// A null helper drops the update; the raw List is passed through unchecked.
		if (alertActivity.helper != null) {
			alertActivity.helper.onPoisChanged(alert, alerts, refresh);
		}
	}
}
