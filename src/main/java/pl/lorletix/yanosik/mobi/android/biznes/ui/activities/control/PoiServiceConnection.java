/*
 * On binding to the POI analyzer service, stores the service on the map control and registers the
 * control's nearest-POI and state listeners. It then asks the service for a location refresh.
 * Disconnection leaves the stored reference and listeners untouched.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;

/**
 * Implementacja polaczenia z PoiService
 */
class PoiServiceConnection implements ServiceConnection {
	final MapControlBase activity;

	PoiServiceConnection(MapControlBase activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.poiAnalyzerService = ((PoiAnalyzerBinder) service).getService();
		activity.poiAnalyzerService.addNearestListener(activity.poiDataListener);
		activity.poiAnalyzerService.addStateListener(activity.poiStatusListener);
		// Listeners are registered before the refresh is requested, so whatever the refresh
		// reports can already be delivered to both of them.
		activity.poiAnalyzerService.refreshLocation();
	}

	@Override
	public void onServiceDisconnected(ComponentName arg0) {
	}
}
