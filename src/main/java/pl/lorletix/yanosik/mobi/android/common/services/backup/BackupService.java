/*
 * Runs one backup operation per start: onCreate prepares a NetworkBackupManager and a provider
 * gathering preference and geocode data, and onStartCommand reads the operation type from the
 * intent and either requests stored data or sends freshly gathered data. The outcome returns
 * through BackupResultListener, which restores data, clears or reschedules the request and stops
 * the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.backup.manager.BackupManager;
import pl.lorletix.yanosik.mobi.android.common.services.backup.manager.NetworkBackupManager;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.services.backup.provider.CompositeBackupProvider;
import pl.lorletix.yanosik.mobi.android.common.services.backup.provider.GeocodeBackupProvider;
import pl.lorletix.yanosik.mobi.android.common.services.backup.provider.PreferenceBackupProvider;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class BackupService extends Service {

    private BackupManager sender;

    /**
     * Package-private so BackupResultListener can restore fetched data into it.
     */
    CompositeBackupProvider collector;
    private BackupOperationType operationType;

    private BackupListener listener;

    public BackupService() {
        this.operationType = BackupOperationType.UNKNOWN;
        this.listener = new BackupResultListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("AndroidBackup - BackupService - onCreate()");

        sender = new NetworkBackupManager();

        collector = new CompositeBackupProvider();
        // When the application is flagged stopped, the service stops at once without binding the
        // manager, setting its listener or adding providers.
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            sender.bind();
            sender.setHandler(listener);

            collector.addProvider(new PreferenceBackupProvider());
            collector.addProvider(new GeocodeBackupProvider());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A missing extra gives null and the service stops below; START_NOT_STICKY means the
        // system does not recreate a killed run.
        operationType = (BackupOperationType) intent.getSerializableExtra("pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType");
        DebugLog.debug("AndroidBackup - BackupService - onStartCommand - " + operationType);

        if (operationType != null) {
            switch (operationType) {
                case GET:
                    // The flag is set here too, so it is true for any start, scheduled or not,
                    // until onBackupDone clears it.
                    AppPreferences.putBoolean(PreferenceKey.BACKUP_GET_REQUEST, true);
                    sender.requestData();
                    break;
                case SEND:
                    AppPreferences.putBoolean(PreferenceKey.BACKUP_SEND_REQUEST, true);
                    BackupData backupData = collector.generateData();
                    sender.sendData(backupData);
                    break;
                default:
                    // UNKNOWN neither starts work nor stops the service.
                    break;
            }
        } else {
            stopSelf();
        }

        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        DebugLog.debug("AndroidBackup - BackupService - onDestroy");
        super.onDestroy();
        sender.unbind();
    }

}
