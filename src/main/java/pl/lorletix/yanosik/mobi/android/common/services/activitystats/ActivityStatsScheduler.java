/*
 * Starts and stops statistics collection and sends the broadcasts that feed
 * ActivityStatsAlarmReceiver. start initializes the counters and sets a repeating wake-up alarm
 * whose broadcast carries "activity_send"; stop clears the counters and cancels that alarm; the
 * two send methods deliver activity switches and clicks to the same receiver.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Planowanie cyklicznego wysyłania zebranych statystyk
 */
public class ActivityStatsScheduler {
    public static void start() {
        DebugLog.debug("ActivityStatsAlarmManager - Start");

        ActivityStatsAlarmReceiver.initStats();
        AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(MainApplication.context, ActivityStatsAlarmReceiver.class);
        i.putExtra("activity_send", true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated start calls reuse one
        // PendingIntent, so a new alarm replaces the old one.
        PendingIntent pi = PendingIntent.getBroadcast(MainApplication.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // First report five minutes after start, then every five minutes (5 * 60000 ms).
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5 * 60000,
                5 * 60000, pi);
    }


    public static void stop() {
        ActivityStatsAlarmReceiver.clearStats();
        DebugLog.debug("ActivityStatsAlarmManager - Stop");
        Intent i = new Intent(MainApplication.context, ActivityStatsAlarmReceiver.class);
        // Same component and request code as in start, so it matches that alarm for cancel; extras
        // are not compared when matching.
        PendingIntent pi = PendingIntent.getBroadcast(MainApplication.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pi);
    }


    public static void sendActivityBroadcast(ActivityType event) {
        Intent intent = new Intent(MainApplication.getContext(), ActivityStatsAlarmReceiver.class);
        intent.putExtra("activity_type", event.getCode());
        MainApplication.getContext().sendBroadcast(intent);
    }


    public static void sendClickBroadcast(ClickType event) {
        Intent intent = new Intent(MainApplication.getContext(), ActivityStatsAlarmReceiver.class);
        intent.putExtra("click_activity_type", event.getCode());
        MainApplication.getContext().sendBroadcast(intent);
    }
}
