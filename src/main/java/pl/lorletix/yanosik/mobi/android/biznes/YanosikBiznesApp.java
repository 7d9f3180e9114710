/*
 * Configures and controls the shared MainApplication. initializeConfig hands activity classes,
 * conditions, server, storage, alert and track-send settings and the map zoom to the
 * AppConfigSetter, and seeds two preferences. initialize and uninitialize start and stop the
 * account, sync and notes services. appInitialized makes a second initialize do nothing and lets
 * uninitialize stop only what is marked started. APP_CAN_INITIALIZE, written by
 * YanosikBiznesActivity, decides which branch initialize takes.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import pl.lorletix.yanosik.mobi.android.biznes.config.ActivityRouteModule;
import pl.lorletix.yanosik.mobi.android.biznes.config.TrackSendConfig;
import pl.lorletix.yanosik.mobi.android.biznes.config.ClassBasedCondition;
import pl.lorletix.yanosik.mobi.android.biznes.config.DefaultCondition;
import pl.lorletix.yanosik.mobi.android.biznes.config.GpsCondition;
import pl.lorletix.yanosik.mobi.android.biznes.config.OfflineCondition;
import pl.lorletix.yanosik.mobi.android.biznes.config.SdPathConfigurator;
import pl.lorletix.yanosik.mobi.android.biznes.config.ServerConfig;
import pl.lorletix.yanosik.mobi.android.biznes.config.SpeedCameraAlertTypes;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusManager;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountServiceController;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteServiceLauncher;
import pl.lorletix.yanosik.mobi.android.biznes.services.sync.SyncState;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.RulesAcceptActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class YanosikBiznesApp extends MainApplication {
    /**
     * True from a successful initialize until uninitialize; both methods check it, so the services
     * are not started twice.
     */
    private boolean appInitialized;

    @Override
    protected void initializeConfig(AppConfigSetter configSetter) {
        super.initializeConfig(configSetter);

        PersistentNotification.activityClass = YanosikBiznesActivity.class;
        configSetter.initAppVersion();
        configSetter.setMainActivityClass(YanosikBiznesMapActivity.class);
        configSetter.setMapActivityClass(YanosikBiznesMapActivity.class);
        configSetter.setConfigItemD(new GpsCondition());
        configSetter.setSecondActivityClass(YanosikBiznesActivity.class);
        configSetter.setSettings(new ServerConfig());
        configSetter.setStoragePaths(new SdPathConfigurator());
        configSetter.setAlertTypes(new SpeedCameraAlertTypes());
        configSetter.setConfigItemB(new DefaultCondition());
        configSetter.setActionType(new OfflineCondition(AccountStartActivity.class));
        configSetter.setConfigItemC(new ActivityRouteModule());
        configSetter.setTrackSendSettings(new TrackSendConfig());
        // Reads the saved zoom straight from the preference store; 3 is used when GL_MAP_ZOOM was
        // never saved.
        int zoom = PreferenceStore.getInstance(this).getPreferences().getInt("GL_MAP_ZOOM", 3);
        configSetter.setZoomLevels(new ZoomLevels(zoom));
        configSetter.setCukClass(YanosikBiznesActivity.class);
        configSetter.setDebugMode(true);
        configSetter.setConfigItemG(new ClassBasedCondition(RulesAcceptActivity.class));
        // Written on every config setup, replacing any stored value.
        AppPreferences.putInt(PreferenceKey.APP_DEFAULT_SCREEN, 1);
        // Set only when missing, so a saved NOTIFY_VIEW choice survives restarts.
        if (!AppPreferences.contains(PreferenceKey.NOTIFY_VIEW))
            AppPreferences.putBoolean(PreferenceKey.NOTIFY_VIEW, false);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code that super.onCreate runs sees debug off.
        AppConfig.debug = false;
        super.onCreate();
        DebugLog.debug("YanosikBiznesApp - onCreate - DEBUG: " + AppConfig.debug);
    }

    @Override
    public void initialize() {
        // When uninitializeOnDestroy is set and APP_CAN_INITIALIZE is false, as
        // YanosikBiznesActivity.onDestroy leaves it, appInitialized is forced true first. That
        // makes uninitialize's stop block run even if nothing was started in this process; track
        // statistics are then switched off.
        if (AppConfig.uninitializeOnDestroy && !AppPreferences.getBoolean(PreferenceKey.APP_CAN_INITIALIZE)) {
            DebugLog.debug("uninitializeApp " + appInitialized);
            appInitialized = true;
            uninitialize();
            AppPreferences.putBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED, false);
        } else if (!appInitialized && AppPreferences.getBoolean(PreferenceKey.APP_CAN_INITIALIZE)) {
            super.initialize();
            appInitialized = true;
            AccountStatusManager.startService();
            SyncState.reset();
            NoteServiceLauncher.startNotesService();
        }

    }

    @Override
    public void uninitialize() {
        // Runs on every call, even when nothing was initialized.
        super.uninitialize();

        // The flag is cleared before the services stop, so a repeated call skips this block.
        if (appInitialized) {
            appInitialized = false;
            AccountServiceController.stopAccountService();
            AccountStatusManager.cancelStatusCheck();
            SyncState.stopSyncService();
            NoteServiceLauncher.stopNotesService();
        }
        // Not tied to appInitialized: background alerts are stopped whenever NOTIFY_VIEW is set,
        // matching the start in YanosikBiznesActivity.onCreate.
        if (AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW))
            BackgroundAlertsControl.stop();
    }
}
