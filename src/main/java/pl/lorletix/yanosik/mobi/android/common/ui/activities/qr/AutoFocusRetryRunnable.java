/*
 * Starts the next autofocus pass when run, but only while QrScannerActivity still has autofocus
 * enabled; clearing that flag ends the loop.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.qr;

class AutoFocusRetryRunnable implements Runnable {

	final QrScannerActivity host;

	AutoFocusRetryRunnable(QrScannerActivity host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (host.autoFocusEnabled)
			host.camera.autoFocus(host.autoFocusCallback);
	}

}
