/*
 * Reports the end of a backup operation: failure with its type, or success with its type and data.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;

public interface BackupListener {

    void onBackupFail(BackupOperationType operationType);

    void onBackupDone(BackupOperationType operationType, BackupData backupData);
}
