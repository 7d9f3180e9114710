/*
 * Static helpers that start, schedule and stop AccountStatusService and publish currentStatus.
 * scheduleStatusCheck sets a one-shot wake-up alarm that starts the service again.
 * cancelStatusCheck cancels that alarm, resets the status and stops the service. Both build the
 * PendingIntent with the same request code and target, so the cancel matches the scheduled alarm.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class AccountStatusManager {

    /**
     * Starts as WAITING and is set back to WAITING by cancelStatusCheck.
     */
    public static AccountStatus currentStatus = AccountStatus.WAITING;
    /**
     * Method starting Service of our app
     */
    public static void startService() {
        final Intent serviceIntent = new Intent(MainApplication.getContext(), AccountStatusService.class);
        MainApplication.getContext().startService(serviceIntent);
    }

    public static void scheduleStatusCheck() {
        final AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        final Intent intent2 = new Intent(MainApplication.getContext(), AccountStatusService.class);
        final PendingIntent pi = PendingIntent.getService(MainApplication.getContext(), 654450, intent2, 0);
        // Uses wall-clock time: called at time T, the service starts at T + 10000 ms, and the
        // device wakes if needed. A second call replaces the pending alarm because the
        // PendingIntent matches.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                + 10000, pi);
    }

    public static void cancelStatusCheck() {
        final Intent intent = new Intent(MainApplication.getContext(), AccountStatusService.class);
        final PendingIntent pi = PendingIntent.getService(MainApplication.getContext(), 654450, intent, 0);
        final AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        currentStatus = AccountStatus.WAITING;
        // Moves the track alarms' short state into their long state, then resets the short state
        // to that package's WAITING.
        pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms.longState = pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms.shortState;
        pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms.shortState = pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.WAITING;
        final Intent intent2 = new Intent(MainApplication.getContext(), AccountStatusService.class);
        MainApplication.getContext().stopService(intent2);
    }

    public static void broadcastStatus() {
        final Intent statusIntent = new Intent("stat");
        // Sent as a local broadcast, so only receivers registered with LocalBroadcastManager in
        // this process get the status.
        statusIntent.putExtra("stat_val", currentStatus);
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(statusIntent);
    }
}
