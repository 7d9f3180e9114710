/*
 * Posted with a delay by ScoStateReceiver after a failed SCO state, so that the service calls
 * startScoConnection again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

class RetryScoRunnable implements Runnable {

	final BluetoothService service;

	RetryScoRunnable(BluetoothService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.startScoConnection();
	}

}
