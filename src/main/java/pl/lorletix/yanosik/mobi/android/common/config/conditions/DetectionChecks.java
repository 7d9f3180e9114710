/*
 * Combines optional conditions obtained from AppConfig into one decision on whether the app may
 * run. Each blocked check returns false when its condition is null, so a missing condition never
 * blocks. isReady does the opposite and treats a missing condition as not ready unless debug mode
 * is on. isAllowedToRun evaluates the checks left to right and stops at the first one that fails.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class DetectionChecks {
    public static boolean isAllowedToRun() {
        return !isPrimaryBlocked() && !isSecondaryBlocked()
                && !isTertiaryBlocked() && !isDrivingModeActive()
                && !isQuaternaryBlocked() && isReady();
    }

    public static boolean isPrimaryBlocked() {
        boolean result = false;
        ClassCondition type = AppConfig.getActionType();

        if(type != null) result = type.isSatisfied();

        return result;
    }

    public static boolean isSecondaryBlocked() {
        boolean result = false;
        ClassCondition type = AppConfig.getSettingsItemE();

        if(type != null) result = type.isSatisfied();

        return result;
    }

    public static boolean isTertiaryBlocked() {
        boolean result = false;
        ServiceCondition type = AppConfig.getServiceType();

        if(type != null) result = type.isSatisfied();

        return result;
    }

    public static boolean isQuaternaryBlocked() {
        boolean ret = false;
        Condition c = AppConfig.getConfigItemD();

        // This check is inverted compared with the others: the condition blocks when it is not
        // satisfied.
        if(c != null) ret = !c.isSatisfied();

        return ret;
    }

    public static boolean isDrivingModeActive() {
        return (AppConfig.getConfigItemC() != null
                && AppConfig.getConfigItemC().isAutoRunRequired() && !AppPreferences.contains(PreferenceKey.APP_AUTO_RUN))
                || (AppConfig.getConfigItemC() != null
                && AppConfig.getConfigItemC().isDriveDetectRequired() && !AppPreferences.contains(PreferenceKey.APP_DRIVE_DETECT));
    }

    public static boolean isReady() {
        boolean ret = true;

        // In debug mode readiness is always true, and no condition is consulted.
        if(!AppConfig.isDebugMode()) {
            Condition b = AppConfig.getReadinessCondition();

            if(b != null) {
                ret = b.isSatisfied();
            } else {
                ret = false;
            }
        }

        return ret;
    }
}
