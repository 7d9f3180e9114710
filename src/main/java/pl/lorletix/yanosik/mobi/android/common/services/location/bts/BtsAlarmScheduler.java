/*
 * Schedules a one-shot wake-up alarm that starts BtsService ten seconds later, and cancels that
 * alarm while also stopping the service. Both methods build an identical PendingIntent (same
 * request code, target and flags), so the cancel matches the alarm set earlier.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BtsAlarmScheduler {

    /**
     * Delay for startShortAlarm: 10000 ms, i.e. 10 s after the current wall-clock time.
     */
    private static int shortIntervalMillis = 10000;

    public static void startShortAlarm() {
        DebugLog.debug("Bts - startShort");
        AlarmManager alarmMgr = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(MainApplication.context, BtsService.class);
        PendingIntent pendingIntent = PendingIntent.getService(MainApplication.getContext(), 1979798, intent, 0);
        // RTC_WAKEUP uses wall-clock time and wakes the device; set is one-shot, so another run
        // needs another call.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + shortIntervalMillis, pendingIntent);
    }

    public static void stopAlarm() {
        DebugLog.debug("Bts - stop");
        Intent intent = new Intent(MainApplication.getContext(), BtsService.class);
        PendingIntent pendingIntent = PendingIntent.getService(MainApplication.getContext(), 1979798, intent, 0);
        AlarmManager alarmManager = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        Intent intent1 = new Intent(MainApplication.getContext(), BtsService.class);
        // Cancelling only prevents future starts; stopService also ends an instance that is
        // already running.
        MainApplication.getContext().stopService(intent1);
    }
}
