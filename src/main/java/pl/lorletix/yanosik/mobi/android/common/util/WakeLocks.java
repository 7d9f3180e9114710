/*
 * Static holders for three Android wake locks: a screen lock whose level follows the SCREEN_MODE
 * dim preference, a screen-on lock and a navigation lock, the last two gated by their own
 * preferences. Each start method builds its lock from the PowerManager system service;
 * releaseScreenLock also drops the screen-on lock, and isScreenOn picks the call suited to the
 * running SDK.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Blokowanie trybu uspienia
 */
public class WakeLocks {

    private static PowerManager.WakeLock screenWakeLock;
    private static PowerManager.WakeLock screenOnWakeLock;
    private static PowerManager.WakeLock naviWakeLock;

    /**
     * FULL_DIM uses a partial lock that keeps only the CPU running and lets the screen go off; any
     * other mode keeps the screen on but dimmed. Each call creates a new lock and overwrites the
     * field, so release the old one first, as restartScreenLock does.
     */
    @SuppressWarnings("deprecation")
    public static void acquireScreenLock() {
        final PowerManager pm = (PowerManager) MainApplication.getContext().getSystemService(Context.POWER_SERVICE);
        if (DimLevel.fromValue(AppPreferences.getInt(PreferenceKey.SCREEN_MODE)) == DimLevel.FULL_DIM) {
            screenWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "yanosik");
        } else {
            screenWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "yanosik");
        }
        screenWakeLock.acquire();
    }

    public static void restartScreenLock() {
        releaseScreenLock();
        acquireScreenLock();
    }

    public static void releaseScreenLock() {
        if (screenWakeLock != null && screenWakeLock.isHeld()) {
            screenWakeLock.release();
        }
        stopScreenOnLock();
    }

    /**
     * Releases any existing screen-on lock before making a new one, so at most one is held;
     * ACQUIRE_CAUSES_WAKEUP turns the screen on at once and ON_AFTER_RELEASE keeps it lit a little
     * after release.
     */
    @SuppressWarnings("deprecation")
    public static void startScreenOnLock() {
        DebugLog.debug("WakeLock start Informing WakeLock");
        if (AppPreferences.getBoolean(PreferenceKey.SCREEN_PART_DIM_SHINE_POI)) {
            final PowerManager pm = (PowerManager) MainApplication.getContext().getSystemService(Context.POWER_SERVICE);
            stopScreenOnLock();
            screenOnWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "yanosik_screen_on");
            DebugLog.debug("WakeLock start Informing WakeLock acquire");
            screenOnWakeLock.acquire();
        }
    }

    public static void stopScreenOnLock() {
        try {
            DebugLog.debug("WakeLock stop Informing WakeLock");
            if (screenOnWakeLock != null && screenOnWakeLock.isHeld()) {
                DebugLog.debug("WakeLock stop Informing WakeLock release");
                screenOnWakeLock.release();
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
        } finally {
            // Cleared even if release throws, so a later start builds a fresh lock.
            screenOnWakeLock = null;
        }
    }

    @SuppressWarnings("deprecation")
    public static void startNaviLock() {
        if (AppPreferences.getBoolean(PreferenceKey.SCREEN_PART_DIM_SHINE_NAVI)) {
            final PowerManager pm = (PowerManager) MainApplication.getContext().getSystemService(Context.POWER_SERVICE);
            if (naviWakeLock == null) {
                naviWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "yanosik_screen_on");
                // Not reference counted, so one release undoes any number of startNaviLock calls.
                naviWakeLock.setReferenceCounted(false);
            }
            naviWakeLock.acquire();
        }
    }

    public static void stopNaviLock() {
        if (naviWakeLock != null && naviWakeLock.isHeld()) {
            naviWakeLock.release();
        }
        // Dropping the reference makes the next startNaviLock build a new lock.
        naviWakeLock = null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @SuppressWarnings("deprecation")
    public static boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) MainApplication.getContext().getSystemService(Context.POWER_SERVICE);

        // isInteractive replaces the deprecated isScreenOn from API 20 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return powerManager.isInteractive();
        } else {
            return powerManager.isScreenOn();
        }
    }

}
