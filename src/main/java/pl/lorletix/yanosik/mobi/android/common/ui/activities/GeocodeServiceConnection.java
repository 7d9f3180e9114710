/*
 * Service connection for GeocodeService2 that, once bound, stores the service on the activity and
 * passes it to both autocomplete adapters, which have no service before that.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.geocode.GeocodeBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeocodeServiceConnection implements ServiceConnection {
	final AutostopTracksActivity activity;

	GeocodeServiceConnection(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		DebugLog.debug("AutostopGeocodeService connected");
		activity.geocodeService = ((GeocodeBinder) service).getService();
		activity.fromAdapter.setService(activity.geocodeService);
		activity.toAdapter.setService(activity.geocodeService);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {}
}
