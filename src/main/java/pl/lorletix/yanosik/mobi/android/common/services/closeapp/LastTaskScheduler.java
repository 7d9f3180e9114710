/*
 * Static helpers that control LastTaskService: one stops it, and the other sets a one-shot alarm
 * that starts it again 10 seconds later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.closeapp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class LastTaskScheduler {

    public static void stop() {
        Intent i = new Intent(MainApplication.getContext(), LastTaskService.class);
        MainApplication.getContext().stopService(i);

    }

    public static void scheduleRetry() {

        // ponowne uruchomienie uslugi po 10 sekundach
        AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(MainApplication.context, LastTaskService.class);
        // Request code 50 and flags 0 give the same PendingIntent on every call. AlarmManager.set
        // replaces any pending alarm for an equal intent, so repeated retries leave only one
        // alarm.
        PendingIntent pending_intent = PendingIntent.getService(MainApplication.context, 50,
                intent, 0);

        // RTC_WAKEUP uses wall-clock time and wakes the device when it fires.
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10 * 1000,
                pending_intent);

        DebugLog.debug("LastTask : Wysyłanie próbek");
    }
}
