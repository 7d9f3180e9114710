/*
 * Builds one named section of the backup and restores it from data.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.provider;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;

public interface BackupProvider {
    String getKey();

    BackupData generateData();

    void restore(BackupData data);
}
