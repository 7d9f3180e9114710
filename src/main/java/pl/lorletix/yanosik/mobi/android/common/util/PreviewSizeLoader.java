/*
 * Runnable run by CameraTask that opens the camera, copies its supported preview sizes into
 * CameraUtils.previewSizes, logs them and sorts them with PreviewSizeComparator. The camera is
 * released in a finally block however the load ends.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.hardware.Camera;

import java.util.Collections;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

final class PreviewSizeLoader implements Runnable {

    @Override
    public void run() {
        // Skipped entirely unless the build has DVR available, leaving previewSizes as it was.
        if (AppConfig.getConfigItemC().isDvrAvailable()) {
            Camera camera = null;
            try {
                camera = CameraUtils.openCamera();
                if (camera != null) {
                    Camera.Parameters cameraParameters = camera.getParameters();
                    // The list goes into the shared field before it is sorted, and the sort then
                    // reorders that same list in place.
                    CameraUtils.previewSizes = cameraParameters.getSupportedPreviewSizes();
                    for (Camera.Size ns : CameraUtils.previewSizes) {
                        DebugLog.debug("resolution preview " + ns.width + " x " + ns.height);
                    }
                    Collections.sort(CameraUtils.previewSizes, new PreviewSizeComparator(this));
                } else {
                    DebugLog.debug("camera is null");
                }
            } catch (NullPointerException ex) {
                DebugLog.error(ex);
            } catch (RuntimeException ex) {
                DebugLog.error(ex);
            } finally {
                // Releasing here frees the camera even after an exception, so later Camera.open
                // calls can get it.
                if (camera != null) {
                    camera.release();
                }
            }
        }
    }
}
