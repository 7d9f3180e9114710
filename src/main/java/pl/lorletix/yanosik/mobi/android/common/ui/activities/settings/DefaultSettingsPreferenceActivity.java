/*
 * Resets every preference key to its default and then closes at once, so the screen never shows
 * itself to the user. Keys in ignoredSettings are skipped. Each other key is written by its
 * declared type, and any key that is not int, long or string is treated as boolean. On a Yanosik
 * DVR device the DVR mode and default screen are then overwritten, and this must happen after the
 * loop or the loop would reset them again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

public class DefaultSettingsPreferenceActivity extends SettingsBaseActivity {

    /**
     * Read-only view of the keys that keep their current values during the reset.
     */
    final Set<PreferenceKey> ignoredSettings = Collections.unmodifiableSet(new DefaultSettingsSet(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_preferences);
        for (PreferenceKey key : PreferenceKey.values()) {
            if (ignoredSettings.contains(key)) {
                DebugLog.info("Ignored: " + key.name());
                continue;
            }
            if (key.isIntType()) {
                AppPreferences.putInt(key, key.getIntDefault());
                DebugLog.warning("Restore: " + key.name() + " = " + key.getIntDefault());
            } else if (key.isLongType()) {
                AppPreferences.putLong(key, key.getLongDefault());
                DebugLog.warning("Restore: " + key.name() + " = " + key.getLongDefault());
            } else if (key.isStringType()) {
                AppPreferences.putString(key, key.getStringDefault());
                DebugLog.warning("Restore: " + key.name() + " = " + key.getStringDefault());
            } else {
                AppPreferences.putBoolean(key, key.getBooleanDefault());
                DebugLog.warning("Restore: " + key.name() + " = " + key.getBooleanDefault());
            }
        }
        // Runs after the loop so these two values replace the defaults that were just written.
        if (DeviceInfo.isYanosikDvr()) {
            AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_DVR_NAVROAD.getValue());
            AppPreferences.putInt(PreferenceKey.APP_DEFAULT_SCREEN, 1);
        }
        finish();
    }
}
