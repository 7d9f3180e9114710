/*
 * Reacts to every autofocus completion, successful or not, by scheduling AutoFocusRetryRunnable
 * one second later, which keeps focus cycling during scanning.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.qr;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {

	final QrScannerActivity host;

	AutoFocusListener(QrScannerActivity host) {
		this.host = host;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		host.handler.postDelayed(host.autoFocusRunnable, 1000);
	}

}
