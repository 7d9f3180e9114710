/*
 * Broadcast receiver that reads the adapter state extra and calls stopSco on its owning
 * BluetoothService when that state is STATE_OFF.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stops SCO routing when the Bluetooth adapter is switched off.
 */
class BluetoothStateReceiver extends BroadcastReceiver {

	final BluetoothService service;

	BluetoothStateReceiver(BluetoothService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields -1, which never equals STATE_OFF, so such broadcasts do nothing.
		if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
			service.stopSco();
		}
	}
}
