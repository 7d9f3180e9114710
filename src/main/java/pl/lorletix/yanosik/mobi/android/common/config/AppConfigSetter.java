/*
 * Writes AppConfig's protected static fields through instance setters. Startup code creates one
 * object and calls the setters it needs; all later reads go through AppConfig's static getters.
 * The setters only assign, so calling one twice keeps the last value and passing null clears the
 * entry.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

import pl.lorletix.yanosik.mobi.android.common.AppVersion;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ActivityCheckable;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassHolder;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.Condition;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ClassCondition;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ConfigItemC;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.TrackSendSettings;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;

public class AppConfigSetter extends AppConfig {

    /**
     * Building AppVersion reads the package info and fills AppVersion.versionCode and versionName,
     * which AdsUrlBuilder reads for {app_version}. Call this before any ads URL is built.
     */
    public void initAppVersion() {
        appVersion = new AppVersion();
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        AppConfig.mainActivityClass = mainActivityClass;
    }

    public void setSecondActivityClass(Class<?> secondActivityClass) {
        AppConfig.secondActivityClass = secondActivityClass;
    }

    public void setMapActivityClass(Class<?> mapActivityClass) {
        AppConfig.mapActivityClass = mapActivityClass;
    }

    public void setZoomLevels(ZoomLevels zoomLevels) {
        AppConfig.zoomLevels = zoomLevels;
    }

    public void setActionType(ClassCondition type) {
        AppConfig.actionType = type;
    }

    /**
     * The UrlBuilder stored here is what AppConfig.getSettings returns.
     */
    public void setSettings(final UrlBuilder settings) {
        AppConfig.settings = settings;
    }

    public void setStoragePaths(final StoragePaths storagePaths) {
        AppConfig.storagePaths = storagePaths;
    }

    public void setAlertTypes(final AfListHolder alertTypes) {
        AppConfig.alertTypes = alertTypes;
    }

    public void setConfigItemB(ActivityCheckable b) {
        AppConfig.configItemB = b;
    }

    public void setConfigItemD(Condition d) {
        AppConfig.configItemD = d;
    }

    public void setConfigItemC(ConfigItemC c) {
        AppConfig.configItemC = c;
    }

    public void setTrackSendSettings(TrackSendSettings trackSendSettings) {
        AppConfig.trackSendSettings = trackSendSettings;
    }

    public void setConfigItemG(ClassHolder g) {
        AppConfig.configItemG = g;
    }

    public void setCukClass(Class<?> clz) {
        AppConfig.cukClass = clz;
    }

    /**
     * Sets only AppConfig.isDebugMode; public switches such as debug and debugMode are left
     * unchanged.
     */
    public void setDebugMode(boolean isTestingMode) {
        AppConfig.isDebugMode = isTestingMode;
    }

}
