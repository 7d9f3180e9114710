/*
 * Schedules a one-shot wake-up alarm that starts BackupService with the operation type as an
 * intent extra, and marks that operation as requested in preferences before it runs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class BackupScheduler {

    /**
     * Delays in milliseconds: SEND_DELAY is 10 000 and GET_DELAY is 1 800 000.
     */
    public static final long SEND_DELAY = TimeUnit.SECONDS.toMillis(10);
    public static final long GET_DELAY = TimeUnit.MINUTES.toMillis(30);

    public static void scheduleBackup(BackupOperationType operationType, long delay) {

        // The log shows the delay in seconds, 10 for SEND_DELAY and 1800 for GET_DELAY.
        DebugLog.debug("AndroidBackup - BackupService - scheduleBackup - operationType: " + operationType + " - delay: " + (delay / 1000L));
        AlarmManager alarmManager = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(MainApplication.context, BackupService.class);
        // The enum travels as a Serializable extra under this key, which
        // BackupService.onStartCommand reads back with the same string.
        alarmIntent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType", operationType);

        int requestCode = 0;

        // GET and SEND use request codes 1500 and 1501, so their PendingIntents are distinct.
        // FLAG_UPDATE_CURRENT overwrites the extra only for the same operation, and a later schedule
        // of that operation replaces its pending alarm. UNKNOWN uses request code 0.
        switch (operationType) {
            case GET:
                requestCode = 1500;
                AppPreferences.putBoolean(PreferenceKey.BACKUP_GET_REQUEST, true);
                break;
            case SEND:
                requestCode = 1501;
                AppPreferences.putBoolean(PreferenceKey.BACKUP_SEND_REQUEST, true);
                break;
            default:
                break;
        }

        PendingIntent alarmPendingIntent = PendingIntent.getService(MainApplication.context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // RTC_WAKEUP fires against wall-clock time and wakes the device; on newer platform levels
        // set() may deliver later than asked, so the delay is a minimum.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, alarmPendingIntent);
    }

}
