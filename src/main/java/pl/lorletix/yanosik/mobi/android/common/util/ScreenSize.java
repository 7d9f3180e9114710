/*
 * Process-wide screen dimensions, measured once from an Activity and read through static getters.
 * The base values keep a portrait shape, with the width as the shorter side. The screen values are
 * derived again from the base values on each update call. Until update runs, the getters return
 * the defaults 480x800, 800x480 and 160 dpi.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class ScreenSize {
    private static boolean initialized = false;
    private static int baseWidth = 480;
    private static int baseHeight = 800;
    private static int screenWidth = 800;
    private static int screenHeight = 480;
    private static int densityDpi = 160;

    public static void update(Activity context) {
        if (!initialized) {
            initialized = true;
            final DisplayMetrics metrics = new DisplayMetrics();

            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // In landscape the axes are swapped so the base stays portrait-shaped. In NAVROAD DVR
            // mode the long side is cut to 85 percent, so 1280x720 gives baseHeight 1088 and
            // baseWidth 720.
            if (OrientationHelper.getOrientation(context) == Orientation.LANDSCAPE) {
                baseHeight = metrics.widthPixels;
                baseWidth = metrics.heightPixels;

                if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                    baseHeight = (int) (baseHeight * 0.85f);
                }

            } else {
                baseWidth = metrics.widthPixels;
                baseHeight = metrics.heightPixels;
            }

            // The first call always makes the screen values landscape-shaped, whatever the
            // orientation.
            screenWidth = baseHeight;
            screenHeight = baseWidth;
            densityDpi = metrics.densityDpi;
        } else {
            // Later calls reuse the first measurement and density; only the orientation is read
            // again.
            screenWidth = baseHeight;
            screenHeight = baseWidth;

            if (OrientationHelper.getOrientation(context) == Orientation.LANDSCAPE) {
                screenWidth = baseWidth;
                screenHeight = baseHeight;
            }
        }
    }

    public static int getBaseWidth() {
        return baseWidth;
    }

    public static int getBaseHeight() {
        return baseHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Base width in dp, the pixels divided by densityDpi / 160; for example 720 px at 320 dpi
     * gives 360.
     */
    public static int getWidthDp() {
        float density = (float) densityDpi / 160.0f;
        return (int) ((float) baseWidth / density);
    }

    public static int getHeightDp() {
        float density = (float) densityDpi / 160.0f;
        return (int) ((float) baseHeight / density);
    }
}
