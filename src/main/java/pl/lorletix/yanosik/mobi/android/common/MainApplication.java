/*
 * An Application subclass holding process-wide statics: the context, one Otto Bus, the initialized
 * and stopped flags, and the last screen. onCreate builds the bus, lets a subclass fill the
 * configuration through initializeConfig, and registers a receiver for the shutdown broadcast.
 * initialize starts the background work, and uninitialize stops it. A crash handler, installed on
 * request, dismisses the persistent notification before passing the exception on.
 */
package pl.lorletix.yanosik.mobi.android.common;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrSubscriptionService;
import pl.lorletix.yanosik.mobi.android.common.services.gear.GearServiceController;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayManager;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.bts.BtsAlarmScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.location.bts.BtsService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.sensor.SensorServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsManager;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * The application: holds the context and the one event bus, loads the configuration when the
 * process starts, and starts and stops the background work that the configuration enables.
 */
public class MainApplication extends Application {
    public static Context context;
    /**
     * Set by uninitialize; AppActivity.onCreate and initialize clear it.
     */
    public static boolean isStopped = false;
    /**
     * The screen opened last (0 dashboard, 1 main screen, 2 map); back transitions follow it.
     */
    public static int lastScreen = 0;
    private static Bus bus;
    private static boolean initialized = false;
    /**
     * True while the GPS dialog has been shown and not yet reset by going to background.
     */
    private static boolean active = false;

    public static Context getContext() {
        return context;
    }

    /**
     * Services post from their own threads, so the bus accepts posts from any thread.
     */
    public static Bus getBus() {
        return bus;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The bus exists before initializeConfig runs, so code called from there can already use
        // getBus.
        bus = new Bus(ThreadEnforcer.ANY);
        initializeConfig(new AppConfigSetter());
        IntentFilter shutdown = new IntentFilter("APP_SHUTDOWN_ACTION");
        // RECEIVER_NOT_EXPORTED exists from API level 33 and makes the receiver take broadcasts
        // only from this app. Older levels use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new ShutdownReceiver(), shutdown, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new ShutdownReceiver(), shutdown);
        }
    }

    /**
     * The build's application class fills the configuration here.
     */
    protected void initializeConfig(AppConfigSetter configSetter) {
    }

    /**
     * A crash takes the persistent notification down before the default handler ends the process.
     */
    public void setupCrashHandling() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // An existing CrashHandler is left in place, so calling this twice does not chain one
        // CrashHandler onto another.
        if (previous instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
    }

    /**
     * Safe to call repeatedly: only the first call after process start, or after uninitialize,
     * starts the services.
     */
    public void tryInitialize() {
        if (!initialized) {
            initialize();
        }
    }

    public void initialize() {
        DebugLog.debug("MainApplication - initialize");
        // Both flags change before any service starts, so code checking isInitialized or isStopped
        // during startup already sees the running state.
        isStopped = false;
        initialized = true;
        SntpClock.restart();
        LocationController.startLocationService();
        // BtsService reschedules itself through BtsAlarmScheduler after this first start.
        startService(new Intent(this, BtsService.class));
        HighwayManager.startService();
        // POI alerts need the configured alert types; without them the POI manager stays off.
        if (AppConfig.getAlertTypes() != null) {
            PoiManager.startPoi();
        }
        // An immediate track send is scheduled only when the configuration has track settings and
        // they are enabled.
        if (AppConfig.getSettings() != null && AppConfig.getSettings().isEnabled()) {
            TrackAlarms.scheduleImmediateSend();
        }
        StatisticsManager.start();
        ActivityStatsScheduler.start();
        if (AppConfig.featureD || AppConfig.featureE) {
            SensorServiceLauncher.startSensorServices();
        }
        // The DVR subscription service starts only when the stored DVR mode equals
        // YANOSIK_DVR_NAVROAD's value.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            DvrSubscriptionService.start(this);
        }
        // The simulator needs both developer mode in the configuration and the stored simulator
        // preference.
        if (AppConfig.developerMode && AppPreferences.getBoolean(PreferenceKey.DEVELOPER_SIMULATOR)) {
            SimulatorController.startSimulator();
        }
        PersistentNotification.createNotification();
        PersistentNotification.updateNotification();
    }

    /**
     * Stops what initialize started, plus GearServiceController, roughly in reverse order. Every
     * stop is called, including those for services that initialize skipped because of the
     * configuration.
     */
    public void uninitialize() {
        DebugLog.debug("MainApplication - uninitialize");
        // Clearing initialized here lets a later tryInitialize start everything again.
        isStopped = true;
        initialized = false;
        PersistentNotification.dismiss();
        SimulatorController.stopSimulator();
        DvrSubscriptionService.stop(this);
        SensorServiceLauncher.stopSensorServices();
        ActivityStatsScheduler.stop();
        StatisticsManager.stop();
        TrackAlarms.cancelAllAlarms();
        PoiManager.stopPoi();
        HighwayManager.stopService();
        BtsAlarmScheduler.stopAlarm();
        LocationController.stopLocationService();
        SntpClock.stop();
        GearServiceController.stop();
    }

    /**
     * The persistent notification's close action and the autorun countdown send APP_SHUTDOWN_ACTION:
     * the open screens close themselves and the background work stops.
     */
    private static class ShutdownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The screens are told to close first through a local broadcast, then the work stops.
            // The receiver is static, so it reaches the application through getApplicationContext.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CLOSE_APP"));
            ((MainApplication) context.getApplicationContext()).uninitialize();
        }
    }

    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // The notification is removed before anything else. When no previous handler existed,
            // the exception is not passed on anywhere.
            PersistentNotification.dismiss();
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        }
    }
}
