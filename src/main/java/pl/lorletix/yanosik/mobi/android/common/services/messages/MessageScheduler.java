/*
 * Schedules the repeating alarm that drives message checks, cancels it, and announces check
 * results inside the app. scheduleChecks registers a wake-up alarm aimed at MessagesAlarmReceiver
 * that fires at once and then repeats at the interval from getCheckInterval. cancelChecks cancels
 * that alarm and stops TextMessagesService. throttleEnabled is shared static state read by
 * MessagesAlarmReceiver, and cancelChecks resets it. The broadcast methods send local broadcasts
 * whose action strings the receivers must register for.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;

/**
 * This is the messages scheduler. It registers in the system the alarm that periodically
 * triggers the messages check.
 */
public class MessageScheduler {

    /**
     * When true, MessagesAlarmReceiver skips alarms that arrive sooner than getCheckInterval after
     * its last service start.
     */
    public static boolean throttleEnabled = false;

    /**
     * Picks 15 minutes when uptime is more than one hour past the stored last-confirm value (0
     * when unset), and 2 minutes otherwise. For example, uptime 5,000,000 and last confirm
     * 1,000,000 differ by 4,000,000, which is more than 3,600,000, so the result is 900000.
     */
    public static int getCheckInterval(long uptime) {
        long lastConfirm = PreferenceStore.
                getInstance(MainApplication.getContext()).getPreferences().getLong("pref_message_check_last_confirm", 0);
        if (uptime - lastConfirm > 60 * 60 * 1000) { // 1 hour
            return 900000; // 15 minutes
        } else {
            return 120000; // 2 minutes
        }
    }

    public static void scheduleChecks() {
        final AlarmManager alMgr = (AlarmManager) MainApplication.getContext().
                getSystemService(Context.ALARM_SERVICE);

        final Intent mgrIntent = new Intent(MainApplication.getContext(), MessagesAlarmReceiver.class);
        final PendingIntent pIntent = PendingIntent.getBroadcast(MainApplication.getContext(), 0, mgrIntent, 0);

        // The interval is computed once here, so a later change to the last-confirm value takes
        // effect only when scheduleChecks runs again.
        alMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                getCheckInterval(SystemClock.elapsedRealtime()), pIntent);
    }

    public static void cancelChecks() {
        throttleEnabled = false;

        final Intent mgrIntent = new Intent(MainApplication.getContext(), MessagesAlarmReceiver.class);
        // Built with the same target class, request code 0 and flags as in scheduleChecks, so this
        // PendingIntent matches the registered one and cancel removes that alarm.
        final PendingIntent pIntent = PendingIntent.getBroadcast(MainApplication.getContext(), 0, mgrIntent, 0);
        final AlarmManager alMgr = (AlarmManager) MainApplication.getContext().
                getSystemService(Context.ALARM_SERVICE);

        alMgr.cancel(pIntent);

        Intent srvIntent = new Intent(MainApplication.getContext(), TextMessagesService.class);
        MainApplication.getContext().stopService(srvIntent);
    }

    public static void broadcastNewMessages(int messagesNumber) {
        final Intent intent = new Intent("text_message_receiver");
        // Receivers read the count from the "messages_number" extra.
        intent.putExtra("messages_number", messagesNumber);

        LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
    }

    public static void broadcastThanksMessages() {
        final Intent intent = new Intent("thanks_message_receiver");

        LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
    }

    public static void broadcastNoMessages() {
        final Intent intent = new Intent("no_message_receiver");

        LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
    }

    public static void broadcastError() {
        final Intent intent = new Intent("error_receiver");

        LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
    }
}
