/*
 * When the location service binds, takes the service object from the LocationBinder and registers
 * the detection service's listener with it. Location fixes reach checkLocation only after this
 * runs. Disconnection does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class HighwayServiceConnection implements ServiceConnection {

	final HighwayDetectionService service;

	HighwayServiceConnection(HighwayDetectionService highwayDetectionService) {
		this.service = highwayDetectionService;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// The cast expects a LocationBinder; any other binder throws ClassCastException.
		service.locationService = ((LocationBinder) binder).getService();
		service.locationService.addListener(service.locationListener);

	}

}
