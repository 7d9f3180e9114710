package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.util.DimLevel;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * A class with helper methods for common activity things.
 *
 */
public class ActivityHelper {

    /**
     * Applies the volume control stream type to the activity.
     *
     * @param activity The activity.
     */
    public static void applyVolumeControl(Activity activity) {
        // While Bluetooth SCO is active, the volume keys control the SCO stream. Otherwise they
        // control the stream stored in preferences.
        if (BluetoothUtils.getScoActive())
            activity.setVolumeControlStream(AudioManager.STREAM_BLUETOOTH_SCO);
        else
            activity.setVolumeControlStream(AppPreferences.getInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL));
    }

    /**
     * Applies the screen mode and the keyguard window flags based on preferences.
     *
     * @param activity The activity.
     */
    @SuppressWarnings("deprecation")
    public static void applyWakeFlags(Activity activity) {
        applyScreenMode(activity);

        // The keyguard dismiss flag is always added. Showing over the lock screen is added only
        // when SCREEN_KEYGUARD is set. Neither flag is cleared here, so turning the preference off
        // does not remove a flag this window already has.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        if (AppPreferences.getBoolean(PreferenceKey.SCREEN_KEYGUARD))
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * Applies the screen mode.
     *
     * @param activity The activity.
     */
    public static void applyScreenMode(Activity activity) {
        // Keep the screen on in the normal screen mode.
        if (DimLevel.fromValue(AppPreferences.getInt(PreferenceKey.SCREEN_MODE)) == DimLevel.NORMAL)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Helper method to transition forward.
     *
     * @param activity The activity to transition forward from.
     */
    public static void transitionForward(Activity activity) {
        // The new screen slides in from the right and the old one leaves to the left.
        // overridePendingTransition takes effect only when called right after startActivity or
        // finish.
        activity.overridePendingTransition(AnimResources.slide_in_right, AnimResources.slide_out_left);
    }

    /**
     * Helper method to transition backwards.
     *
     * @param activity The activity to transition back from.
     */
    public static void transitionBack(Activity activity) {
        // The mirror of transitionForward: the new screen slides in from the left.
        activity.overridePendingTransition(AnimResources.slide_in_left, AnimResources.slide_out_right);
    }

    /**
     * Applies screen orientation mode.
     *
     * @param activity The activity to apply to.
     */
    @SuppressLint("InlinedApi")
    public static void applyOrientation(Activity activity) {
        // Any preference value other than PORTRAIT or LANDSCAPE ends up as the full sensor
        // orientation below.
        Orientation orientation = Orientation.fromValue(AppPreferences.getInt(PreferenceKey.APP_ORIENTATION_TYPE));

        // Some devices are always forced to landscape.
        if (DeviceInfo.isYanosikDvr())
            orientation = Orientation.LANDSCAPE;

        // The sensor portrait and landscape constants need API 9. On Froyo and older, the fixed
        // portrait and landscape values are used instead.
        activity.setRequestedOrientation(
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO
                        ? (orientation == Orientation.PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : (orientation == Orientation.LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR))
                        : (orientation == Orientation.PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        : (orientation == Orientation.LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR)));
    }

    /**
     * Set the activity into a lockscreen orientation based on the current rotation and current orientation.
     * @param activity The activity.
     */
    public static void lockToRotation(Activity activity){
        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The current rotation is read so the orientation can be locked exactly as the screen is
        // now, including upside down.
        int rotation = display.getRotation();

        int orientation = activity.getResources().getConfiguration().orientation;

        // Landscape is kept for any configuration orientation other than portrait or landscape.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        switch(orientation){
        case Configuration.ORIENTATION_PORTRAIT:
            // In portrait, ROTATION_0 or ROTATION_270 locks to portrait. Any other rotation locks
            // to reverse portrait.
            screenOrientation = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            break;
        case Configuration.ORIENTATION_LANDSCAPE:
            // In landscape, ROTATION_0 or ROTATION_90 locks to landscape. Any other rotation locks
            // to reverse landscape.
            screenOrientation = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            break;
        }

        activity.setRequestedOrientation(screenOrientation);
    }
}
