/*
 * Merges several providers into one JSON object keyed by each provider's getKey. On restore, it
 * hands the whole merged object to every provider in turn.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.provider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupDataImpl;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ClientPlatform;

public class CompositeBackupProvider implements BackupProvider {

    private List<BackupProvider> providers = new ArrayList<>();

    public boolean addProvider(BackupProvider provider) {
        return providers.add(provider);
    }

    /**
     * Returns null because this provider only wraps others and is not itself stored under a key.
     */
    @Override
    public String getKey() {
        return null;
    }

    @Override
    public BackupData generateData() {
        JSONObject main = new JSONObject();
        for (int i = 0; providers.size() > i; i++) {
            BackupProvider provider = providers.get(i);
            try {
                // Each section is nested under its provider's key. For example, the preference and
                // geocode providers give {"BACKUP_PREFERENCES":{...},"BACKUP_GEOCODE":{...}}. A
                // failing put skips only that provider.
                main.put(provider.getKey(), provider.generateData().getData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new BackupDataImpl(ClientPlatform.ANDROID.getCode(), main);
    }

    @Override
    public void restore(BackupData data) {
        // Every provider receives the full merged object and must pick out its own key itself.
        for (BackupProvider provider : providers) {
            provider.restore(data);
        }
    }

}
