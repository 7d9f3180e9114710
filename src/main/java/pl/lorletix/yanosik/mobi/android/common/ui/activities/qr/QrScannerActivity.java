/*
 * Runs a portrait barcode scanner. initCamera opens the camera, configures the ZBar scanner and
 * adds a CameraPreview whose surface callbacks start the preview, feed frames to QrPreviewCallback
 * and begin autofocus. AutoFocusListener and AutoFocusRetryRunnable keep autofocus cycling every
 * second while autoFocusEnabled is set. onPause removes the preview and releases the camera, and
 * onResume reopens the camera through initCamera once it has been released.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.qr;

import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.ImageScanner;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;

public class QrScannerActivity extends SettingsBaseActivity {

	Camera camera;
	private CameraPreview cameraView;
	private FrameLayout previewContainer;
	/**
	 * Set by QrPreviewCallback after a scan; the next initCamera clears it and restarts the
	 * preview with a one-shot callback and autofocus.
	 */
	boolean previewRestartPending = false;
	/**
	 * Read by the retry runnable; clearing it stops the focus loop at its next tick.
	 */
	boolean autoFocusEnabled = true;
	ImageScanner scanner;
	Handler handler;
	Runnable autoFocusRunnable = new AutoFocusRetryRunnable(this);
	Camera.PreviewCallback previewCallback = new QrPreviewCallback(this);
	Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);

	/**
	 * Static, so the last scanned address outlives this activity instance.
	 */
	static String scannedUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the value is already in place when the base class's
		// onCreate runs.
		this.skipTaskCheck = true;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_qr);
		setTitle(getString(StringRes.qractivity_title));
		initCamera();
		previewContainer = (FrameLayout) findViewById(ResourceIds.cameraPreview);
	}

	public void initCamera() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		handler = new Handler();

		// Create an instance of Camera
		camera = getCameraInstance();
		// Without a camera the activity finishes at once and the rest of setup is skipped.
		if (camera == null) {
			finish();
			return;
		}

		// Instance barcode scanner
		scanner = new ImageScanner();
		// A density of 3 on each axis makes the scanner look at every third row and column,
		// trading detail for speed.
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);

		// Create our Preview view.
		cameraView = new CameraPreview(this, camera, previewCallback,
				autoFocusCallback);
		// Add the Preview view to the preview container.
		FrameLayout preview = (FrameLayout) findViewById(ResourceIds.cameraPreview);
		preview.addView(cameraView);

		if (previewRestartPending) {
			previewRestartPending = false;
			// The one-shot callback delivers only the next frame to the scanner.
			camera.setOneShotPreviewCallback(previewCallback);
			camera.startPreview();
			autoFocusEnabled = true;
			camera.autoFocus(autoFocusCallback);
		}
	}

	/** Opens the camera, or returns null if it is not available */
	public static Camera getCameraInstance() {
		Camera camera = null;
		try {
			camera = Camera.open();
		} catch (Exception e) {
			// Camera is not available (in use or does not exist)
			// camera is already null
		}
		return camera;
	}

	/** Releases the camera for other applications */
	private void releaseCamera() {
		if (camera != null) {
			autoFocusEnabled = false;
			camera.setPreviewCallback(null);
			camera.release(); // release the camera for other applications
			camera = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pending focus retries are cancelled before the camera is released, so none of them runs
		// against a released camera.
		handler.removeCallbacks(autoFocusRunnable);
		if (cameraView != null) {
			previewContainer.removeView(cameraView);
		}
		releaseCamera();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopens only when onPause has released the camera; on first start, onCreate has already
		// opened it.
		if (camera == null) {
			autoFocusEnabled = true;
			initCamera();
		}
	}

	@Override
	public void onBackPressed() {
		// Releases the camera before finishing, so it is free as soon as the user leaves.
		releaseCamera();
		finish();
	}

	@Override
	public void onBackClick(View v) {
		onBackPressed();
	}

}
