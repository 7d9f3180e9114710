/*
 * Holds process-wide configuration as static state: activity classes to open, condition and
 * settings objects, URL and storage helpers, map zoom levels, and boolean feature and build
 * switches. Protected fields are assigned by subclasses such as AppConfigSetter, and the public
 * booleans are set directly. Nothing checks that a value was assigned, so a getter called before
 * startup setup returns null or the field's default. ScreenAction copies getScanClass and
 * getOfferClass when its constants load, so the order of setup matters.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ActivityCheckable;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassCondition;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassHolder;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.Condition;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ConfigItemC;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.TrackSendSettings;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ServiceCondition;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GeocodeNewActivity;

public class AppConfig {
    /**
     * When true, ScreenAction.getTargetClass returns each action's fallback class and skips the
     * login check.
     */
    public static boolean featureC = false;
    protected static String baseUrl;
    /**
     * Set by AppConfigSetter.initAppVersion; building it fills AppVersion's static version fields.
     */
    protected static AppVersion appVersion;
    protected static UrlBuilder settings;
    protected static StoragePaths storagePaths;
    protected static AfListHolder alertTypes;
    protected static Class<?> mainActivityClass;
    protected static Class<?> secondActivityClass;
    /**
     * Read by ScreenAction when the CAR_SCAN_INFO and CUK constants are created; a later
     * assignment does not reach those constants.
     */
    protected static Class<?> scanClass;
    protected static Class<?> dashboardClass;
    protected static Class<?> cukClass;
    protected static Class<?> mapActivityClass;
    /**
     * Target of AUTOSTOP_OFFER in every case; ScreenAction captures it at class load, as it does
     * scanClass.
     */
    protected static Class<?> offerClass;
    /**
     * featureA and featureB start false while featureD and featureE start true, unlike the build
     * switches below.
     */
    public static boolean featureA = false;
    public static boolean featureB = false;
    public static boolean featureD = true;
    public static boolean featureE = true;
    /**
     * Build switches. Each is false unless the application sets it before it is read.
     */
    public static boolean debug;
    public static boolean debugEnabled;
    public static boolean debugMode;
    public static boolean debugLogging;
    public static boolean developerMode;
    public static boolean loggingEnabled;
    public static boolean logRequestTimes;
    public static boolean reportErrors;
    public static boolean reportsEnabled;
    public static boolean beta;
    public static boolean blackberry;
    public static boolean uninitializeOnDestroy;
    public static boolean releaseOnDestroy;
    public static boolean skipBackgroundOnPause;
    public static boolean notificationDisabled;
    public static boolean gpsIconEnabled;
    public static boolean supportTrafficStats;
    public static boolean refreshButtonsOnPoiStatus;
    public static boolean mapInfoEnabled;
    public static boolean benefiaDisabled;
    public static boolean remindBlocked;
    public static boolean restrictedMode;
    public static boolean laneAssistEnabled;
    public static boolean extraFeatures;
    public static boolean useActivityMapCleaning;
    public static boolean showTouchPoint;
    public static boolean showRecSaveToast;
    public static boolean resetSectionPois;
    public static boolean fullSoundDuration;
    public static boolean compareAverageSpeed;
    public static boolean storePois;
    public static int presenceBits;
    protected static int screenCode;
    /**
     * Returns whatever ActivityCheckable was installed by setConfigItemB, or null if none was.
     */
    public static ActivityCheckable getConfigItemB() {
        return configItemB;
    }
    protected static String authToken;
    protected static ActivityCheckable configItemB;
    protected static ClassCondition actionType;
    protected static Condition configItemD;
    protected static ConfigItemC configItemC;
    protected static ClassHolder configItemG;
    protected static Condition readinessCondition;
    protected static TrackSendSettings trackSendSettings;
    public static Class<?> getCukClass ()
    {
        return AppConfig.cukClass;
    }
    /**
     * zoomLevels is declared after this getter; that order has no effect, because static fields
     * are initialised before any call.
     */
    public static ZoomLevels getZoomLevels() {
        return AppConfig.zoomLevels;
    }
    protected static ZoomLevels zoomLevels;
    protected static ClassCondition configItemE;
    protected static ServiceCondition serviceType;
    /**
     * Separate from the public debug, debugMode and debugEnabled switches; setDebugMode in
     * AppConfigSetter assigns it and isDebugMode reads it.
     */
    protected static boolean isDebugMode;

    public static UrlBuilder getSettings() {
        return settings;
    }

    public static StoragePaths getStoragePaths() {
        return storagePaths;
    }

    public static AfListHolder getAlertTypes() {
        return alertTypes;
    }

    public static Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public static Class<?> getOfferClass() {
        return AppConfig.offerClass;
    }

    public static Class<?> getSecondActivityClass() {
        return AppConfig.secondActivityClass;
    }

    public static ClassCondition getActionType() {
        return AppConfig.actionType;
    }

    /**
     * Returns configItemE, not the UrlBuilder that getSettings returns.
     */
    public static ClassCondition getSettingsItemE() {
        return AppConfig.configItemE;
    }

    public static ServiceCondition getServiceType() {
        return serviceType;
    }

    public static Condition getConfigItemD() {
        return configItemD;
    }

    /**
     * Not set by any configuration, so null; DetectionChecks.isReady then depends on debug mode.
     */
    public static Condition getReadinessCondition() {
        return readinessCondition;
    }

    public static ClassHolder getConfigItemG() {
        return configItemG;
    }

    public static ConfigItemC getConfigItemC() {
        return configItemC;
    }

    public static TrackSendSettings getTrackSendSettings() {
        return trackSendSettings;
    }

    public static Class<?> getScanClass() {
        return AppConfig.scanClass;
    }

    /**
     * baseUrl and authToken are protected, so only subclasses or code in this package can assign
     * them.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static Class<?> getDashboardClass() {
        return dashboardClass;
    }

    public static int getScreenCode() {
        return AppConfig.screenCode;
    }

    public static Class<?> getMapActivityClass() {
        return AppConfig.mapActivityClass;
    }

    /**
     * Unlike the other class getters, this one always returns GeocodeNewActivity and cannot be
     * changed by configuration.
     */
    public static Class<?> getGeocodeClass() {
        return GeocodeNewActivity.class;
    }

    public static boolean isDebugMode() {
        return isDebugMode;
    }
}
