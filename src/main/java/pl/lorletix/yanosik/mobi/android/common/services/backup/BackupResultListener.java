/*
 * Ends a BackupService run once the backup manager reports a result: success restores fetched data
 * or clears the request flag, failure schedules a retry, and in every case the service stops
 * itself.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class BackupResultListener implements BackupListener {

    final BackupService service;

    BackupResultListener(BackupService service) {
        this.service = service;
    }

    @Override
    public void onBackupDone(BackupOperationType operationType, BackupData backupData) {
        DebugLog.debug("AndroidBackup - BackupService - onBackupDone - operationType: " + operationType + " - backupData: " + backupData);
        switch (operationType) {
            case GET:
                // A GET without data still counts as done and clears its flag.
                if (backupData != null) {
                    service.collector.restore(backupData);
                }
                // Clearing the flag marks the request completed; BackupScheduler and
                // onStartCommand set it to true.
                AppPreferences.putBoolean(PreferenceKey.BACKUP_GET_REQUEST, false);
                break;
            case SEND:
                AppPreferences.putBoolean(PreferenceKey.BACKUP_SEND_REQUEST, false);
                break;
            default:
                break;
        }
        service.stopSelf();
    }

    @Override
    public void onBackupFail(BackupOperationType operationType) {
        DebugLog.debug("AndroidBackup - BackupService - onBackupFail - operationType: " + operationType);
        // Failure leaves the request flag true; a failed GET is retried after SEND_DELAY, 10
        // seconds, and a failed SEND after GET_DELAY, 30 minutes, while UNKNOWN is not retried.
        switch (operationType) {
            case GET:
                BackupScheduler.scheduleBackup(BackupOperationType.GET, BackupScheduler.SEND_DELAY);
                break;
            case SEND:
                BackupScheduler.scheduleBackup(BackupOperationType.SEND, BackupScheduler.GET_DELAY);
                break;
            default:
                break;
        }
        service.stopSelf();
    }
}
