/*
 * Service connection that, once the car park detection service is bound, unwraps the service from
 * its binder and asks it to refresh the parking state. Disconnection does nothing.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;

/**
 * Implementacja polaczenia z CarParkDetectionService
 */
class CarParkServiceConnection implements ServiceConnection {
	final MapControlBase activity;

	CarParkServiceConnection(MapControlBase activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The cast assumes the bound service hands back its own binder type. Any other binder
		// would throw ClassCastException here.
		final CarParkDetectionService carParkDetectionService = ((CarParkDetectionService.CarParkDetectionBinder) service).getService();
		carParkDetectionService.refreshParkingState();
	}
}
