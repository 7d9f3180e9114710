/*
 * Scans camera preview frames for a barcode and, on the first decoded symbol, records its text
 * with a fixed query parameter added. If the result is an http or https address, it opens it in
 * WebViewActivity and shuts scanning down in QrScannerActivity. Any other text is recorded, and
 * frames keep arriving for scanning.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.qr;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class QrPreviewCallback implements Camera.PreviewCallback {

	final QrScannerActivity host;

	QrPreviewCallback(QrScannerActivity host) {
		this.host = host;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		Camera.Size size = parameters.getPreviewSize();

		// Wraps the frame as a Y800 greyscale image, using the size from the camera's current
		// preview settings.
		Image barcode = new Image(size.width, size.height, "Y800");
		barcode.setData(data);

		int result = host.scanner.scanImage(barcode);

		if (result != 0) {
			SymbolSet syms = host.scanner.getResults();
			// only the first recognized symbol is handled
			for (Symbol sym : syms) {
				// The scanned text is trimmed, and a fixed parameter is appended with "?" or "&"
				// as the separator before the scheme check.
				String scannedText = sym.getData().trim();
				QrScannerActivity.scannedUrl = scannedText + (scannedText.contains("?") ? "&" : "?") + "yanosik=1";
				// Tells initCamera to restart the preview and autofocus the next time it runs.
				host.previewRestartPending = true;
				String urlString = QrScannerActivity.scannedUrl;
				if (urlString.toLowerCase().startsWith("http://") || urlString
						.toLowerCase().startsWith("https://")) {
					Uri newUri = Uri.parse(urlString);
					Intent webview = new Intent(host, WebViewActivity.class);
					webview.putExtra("url", newUri.toString());
					host.startActivity(webview);
					// Autofocus retries stop, frame delivery stops and the preview halts;
					// onBackPressed then releases the camera and closes the scanner.
					host.autoFocusEnabled = false;
					host.camera.setPreviewCallback(null);
					host.camera.stopPreview();
					host.onBackPressed();
					break;
				}

				break;
			}
		}
	}
}
