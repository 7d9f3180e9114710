/*
 * Binds PrimaryControl to the car-park detection service and, once the binding completes, makes
 * the service refresh its parking state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;

class CarParkServiceConnection implements ServiceConnection {

	final PrimaryControl host;

	CarParkServiceConnection(PrimaryControl host) {
		this.host = host;
	}

	/**
	 * Disconnects need no action, since the service reference from the binding is never stored.
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		((CarParkDetectionService.CarParkDetectionBinder) binder)
				.getService().refreshParkingState();
	}

}
