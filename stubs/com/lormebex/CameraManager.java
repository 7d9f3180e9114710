// Stand-in for the commercial barcode-scanner SDK (native code, not served). Its licence check stays:
// no registration key is accepted, so no code type is ever registered and nothing is decoded.
package com.lormebex;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Drives the back camera for the scanner: preview on a surface, single preview frames and
 * autofocus passes sent to a handler, and zoom.
 */
public final class CameraManager {
    private static final long AUTOFOCUS_INTERVAL_MS = 1500L;
    private static CameraManager cameraManager;
    private static int desiredWidth = 800;
    private static int desiredHeight = 480;

    private Camera camera;
    private boolean previewing;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public static void setDesiredPreviewSize(int width, int height) {
        desiredWidth = width;
        desiredHeight = height;
    }

    public Camera getCamera() {
        return camera;
    }

    public void openDriver(SurfaceHolder holder, boolean portrait) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs(size.width * size.height - desiredWidth * desiredHeight)
                        < Math.abs(best.width * best.height - desiredWidth * desiredHeight)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(portrait ? 90 : 0);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Turns the preview to the display's rotation (a Surface.ROTATION_ value).
     */
    public void updateCameraOrientation(int rotation) {
        if (camera != null) {
            int degrees = rotation == Surface.ROTATION_90 ? 0 : rotation == Surface.ROTATION_180 ? 270
                    : rotation == Surface.ROTATION_270 ? 180 : 90;
            camera.setDisplayOrientation(degrees);
        }
    }

    /**
     * Sends the next preview frame as message what: obj the bytes, arg1 and arg2 its size.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Focuses once and sends message what a little later, so that the handler can focus again.
     */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    handler.sendEmptyMessageDelayed(what, AUTOFOCUS_INTERVAL_MS);
                }
            });
        }
    }

    /**
     * zoom is in percent: 100 is no zoom, 150 one and a half times.
     */
    public void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        int index = 0;
        for (int i = 0; i < ratios.size(); i++) {
            if (ratios.get(i) <= zoom) {
                index = i;
            }
        }
        parameters.setZoom(index);
        camera.setParameters(parameters);
    }
}
