/*
 * Binds SummaryMapActivity to the geocode service. On connect it unwraps the GeocodeBinder and
 * stores the service in the activity's geocodeService field, and disconnection leaves that field
 * unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeBinder;

/** Połączenie z serwisem wyszukiwania lokalizacji */
class GeocodeServiceConnection implements ServiceConnection {

	final SummaryMapActivity activity;

	GeocodeServiceConnection(SummaryMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName component, IBinder binder) {
		// The cast requires the bound service to return a GeocodeBinder.
		activity.geocodeService = ((GeocodeBinder) binder).getService();
	}

	@Override
	public void onServiceDisconnected(ComponentName component) {
	}
}
