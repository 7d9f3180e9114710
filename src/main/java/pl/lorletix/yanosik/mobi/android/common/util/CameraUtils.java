/*
 * Static camera helpers for the DVR feature: opening the camera, loading preview sizes and
 * recording qualities into shared static lists, and deriving bitrate, preview rotation and quality
 * labels. Preview sizes are filled by previewLoader inside a CameraTask started with
 * startPreviewTask on the shared thread pool, and cancelPreviewTask cancels the last task started.
 * loadQualities must run before qualityLevels is read; getPreviewOrientation and getDvrBitrate
 * read app preferences on every call.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class CameraUtils {

    /**
     * Null until PreviewSizeLoader stores the camera's list, which it then sorts in place.
     */
    public static List<Camera.Size> previewSizes;
    /**
     * Null until loadQualities runs on Honeycomb or later; holds CamcorderProfile quality
     * constants, highest resolution first.
     */
    public static List<Integer> qualityLevels;

    /**
     * Returns null instead of throwing when Camera.open fails, so callers must check for null
     * before use.
     */
    public static Camera openCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (RuntimeException ex) {
            DebugLog.error(ex);
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
        return camera;
    }

    /**
     * Replaced by every startPreviewTask call, so only the most recently started task can be
     * cancelled.
     */
    private static CameraTask previewTask;

    static Runnable previewLoader = new PreviewSizeLoader();

    /**
     * Returns the result of AsyncTask.cancel, or false when no task has been started; cancel(true)
     * also interrupts the worker thread if the load is running.
     */
    public static boolean cancelPreviewTask() {
        boolean isInterrupted = false;
        if (previewTask != null) {
            isInterrupted = previewTask.cancel(true);
            DebugLog.debug("camera isInterrupted = " + isInterrupted);
        }
        return isInterrupted;
    }

    public static void startPreviewTask() {
        try {
            previewTask = new CameraTask();
            // The shared pool runs this task alongside other AsyncTasks instead of queueing it
            // behind them on the serial executor.
            previewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
        } catch (IllegalThreadStateException ex) {
            DebugLog.debug("Kamera juz dziala!!!");
        }
    }

    /**
     * Probes each profile with hasProfile and appends the ones present in the order 2160P
     * (Lollipop and later only), 1080P, 720P, 480P, then the generic HIGH and LOW; below Honeycomb
     * the field is left as it was.
     */
    public static void loadQualities() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            qualityLevels = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2160P)) {
                    qualityLevels.add(CamcorderProfile.QUALITY_2160P);
                    DebugLog.debug("QUALITY_2160P");
                }
            }
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
                DebugLog.debug("QUALITY_1080P");
                qualityLevels.add(CamcorderProfile.QUALITY_1080P);
            }
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
                DebugLog.debug("QUALITY_720P");
                qualityLevels.add(CamcorderProfile.QUALITY_720P);
            }
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
                DebugLog.debug("QUALITY_480P");
                qualityLevels.add(CamcorderProfile.QUALITY_480P);
            }
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
                DebugLog.debug("QUALITY_HIGH");
                qualityLevels.add(CamcorderProfile.QUALITY_HIGH);
            }
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_LOW)) {
                DebugLog.debug("QUALITY_LOW");
                qualityLevels.add(CamcorderProfile.QUALITY_LOW);
            }
        }
    }

    /**
     * Maps the DVR_QUALITY preference 0, 1 and 2 to 2,000,000, 3,000,000 and 5,000,000; any other
     * value keeps the 2,000,000 default.
     */
    public static int getDvrBitrate() {
        int bitrate = 2000000;
        switch (AppPreferences.getInt(PreferenceKey.DVR_QUALITY)) {
            case 0:
                bitrate = 2000000;
                break;
            case 1:
                bitrate = 3000000;
                break;
            case 2:
                bitrate = 5000000;
                break;
        }
        return bitrate;
    }

    public static int getPreviewOrientation() {
        int orientation;
        WindowManager manager = (WindowManager) MainApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();
        int degree = 0;

        // The fixed 180 result applies only when the display is upside down and the DVR mode is
        // the NAVROAD one; every other combination uses the sensor formula for camera 0.
        if (rotation != Surface.ROTATION_180 || AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            Camera.CameraInfo info =
                    new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);

            switch (rotation) {
                case Surface.ROTATION_0:
                    degree = 0;
                    break;
                case Surface.ROTATION_90:
                    degree = 90;
                    break;
                case Surface.ROTATION_180:
                    degree = 180;
                    break;
                case Surface.ROTATION_270:
                    degree = 270;
                    break;
            }

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: adds the sensor and display angles, then mirrors; sensor 270 at
                // rotation 0 gives (360 - 270) % 360 = 90.
                orientation = (360 - (degree + info.orientation) % 360) % 360;
            } else {
                // Back camera: subtracts the display angle from the sensor angle, with +360
                // keeping it non-negative; sensor 90 at rotation 90 gives (90 - 90 + 360) % 360 =
                // 0.
                orientation = (info.orientation - degree + 360) % 360;
            }
        } else {
            orientation = 180;
        }
        return orientation;
    }

    /**
     * Quality levels not listed in the switch produce an empty label.
     */
    public static String getQualityLabel(int qualityLevel) {
        String qualityLabel = "";
        switch (qualityLevel) {
            case CamcorderProfile.QUALITY_480P:
                qualityLabel = "VGA 720x480";
                break;
            case CamcorderProfile.QUALITY_720P:
                qualityLabel = "HD 1280x720";
                break;
            case CamcorderProfile.QUALITY_1080P:
                qualityLabel = "FULL HD 1920x1080";
                break;
            case CamcorderProfile.QUALITY_2160P:
                qualityLabel = "UHD 3840x2160"; //4k
                break;
            case CamcorderProfile.QUALITY_HIGH:
                qualityLabel = "HIGH";
                break;
            case CamcorderProfile.QUALITY_LOW:
                qualityLabel = "LOW";
                break;
        }
        return qualityLabel;
    }

}
