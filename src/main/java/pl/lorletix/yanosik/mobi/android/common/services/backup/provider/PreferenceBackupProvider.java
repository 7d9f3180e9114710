/*
 * Backs up the app's shared preferences as a flat JSON object of key and value pairs. It restores
 * them through AppPreferences. Like the geocode provider, restore expects the section nested under
 * getKey(), which is the shape CompositeBackupProvider builds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.provider;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupDataImpl;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ClientPlatform;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceFilter;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class PreferenceBackupProvider implements BackupProvider {

    @Override
    public String getKey() {
        return "BACKUP_PREFERENCES";
    }

    @Override
    public BackupData generateData() {
        JSONObject main = new JSONObject();
        Map<String, ?> preferences = AppPreferences.getPreferences().getAll();
        int size = 0;
        if (preferences != null) {
            for (Map.Entry<String, ?> entry : preferences.entrySet()) {
                // Only entries for which PreferenceFilter.isExcluded returns true are copied. Null
                // keys are skipped.
                if (entry.getKey() != null && PreferenceFilter.isExcluded(entry.getKey())) {
                    try {
                        main.put(entry.getKey(), entry.getValue());
                        size++;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        BackupDataImpl data = new BackupDataImpl(ClientPlatform.ANDROID.getCode(), main);

        DebugLog.debug("AndroidBackup - PreferenceBackupProvider - generateBackupData() - " + size);
        return data;
    }

    @Override
    public void restore(BackupData data) {
        int size = 0;
        try {
            // A missing "BACKUP_PREFERENCES" section throws JSONException, and then nothing is
            // restored.
            JSONObject body = data.getData().getJSONObject("BACKUP_PREFERENCES");
            Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = body.get(key);
                // These keys have no PreferenceKey constant, so they are written straight to the
                // preferences. A value that is not a Boolean throws ClassCastException, which is
                // not caught here.
                if (key.startsWith("OnOffPoiType_")) {
                    AppPreferences.getPreferences().edit().putBoolean(key, (Boolean) value).commit();
                } else {
                    try {
                        // valueOf throws IllegalArgumentException for a name with no matching
                        // PreferenceKey. That key is skipped, and the loop goes on.
                        AppPreferences.putValue(PreferenceKey.valueOf(key), value);
                    } catch (IllegalArgumentException e) {
                        // Skip keys that cannot be restored
                    }
                }
                // The count also includes keys that were skipped, so the log shows the number of
                // keys read, not the number restored.
                size++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.debug("AndroidBackup - PreferenceBackupProvider - onBackup() - " + size);
    }
}
