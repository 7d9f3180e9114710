/*
 * Runnable whose only work is calling syncTime on the SntpService it was given; the caller chooses
 * the thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sntp;

/**
 * SntpService's worker: runs the time sync off the main thread.
 */
class AutostopService implements Runnable {

	final SntpService service;

	AutostopService(SntpService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.syncTime();
	}
}
