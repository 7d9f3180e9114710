/*
 * Collects usage statistics in static state and reports them: seconds spent in each activity type
 * and click counts per click type. Broadcasts with "activity_type" switch which time counter runs,
 * ones with "click_activity_type" bump a click counter, and ones with "activity_send" close the
 * running interval and send all totals in one request. initStats must run first; before it, and
 * after clearStats, every register, accumulate and send call returns early because activityStats
 * is null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.CheckWorkTimeEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserClickStatistics;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Receiver dla pomiaru czasu statystyk obcowania uzytkownika z aplikacja
 */
public class ActivityStatsAlarmReceiver extends BroadcastReceiver {
    /**
     * Static, so the counters are shared by every receiver instance; initStats fills both maps
     * with one counter per enum value, UNKNOWN included.
     */
    private static LinkedHashMap<ActivityType, ActivityCounter> activityStats;
    private static LinkedHashMap<ClickType, ActivityCounter> clickStats;

    /**
     * Set by registerActivity. accumulateTime adds elapsed seconds
     * to whichever counter was set last.
     */
    private static ActivityCounter currentStats = null;
    /**
     * Epoch seconds at which the running interval began; accumulateTime measures from here and
     * then moves it to now.
     */
    private static long lastSwitchTime = currentTimeSeconds();


    /**
     * inicjalizacja statystyk
     */
    public static void initStats() {
        // New maps and new counters replace the old ones, so earlier totals are dropped when this
        // runs again.
        activityStats = new LinkedHashMap<>();
        clickStats = new LinkedHashMap<>();
        for (ActivityType command : ActivityType.values()) {
            DebugLog.info("ActivityStatsAlarmReceiver " + command);
            activityStats.put(command, new ActivityCounter());
        }
        for (ClickType command : ClickType.values()) {
            DebugLog.info("ActivityStatsAlarmReceiver " + command);
            clickStats.put(command, new ActivityCounter());
        }
        // Restarting the interval here keeps time from before initialization out of the first
        // activity's total.
        lastSwitchTime = currentTimeSeconds();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;

        Bundle bundle = intent.getExtras();

        // An intent may carry both activity keys; the switch is applied before the send. Example:
        // the scheduler's alarm carries only "activity_send", so getInt falls back to 0,
        // fromCode(0) gives UNKNOWN, no switch happens and only the send runs. The click branch
        // runs only when neither activity key is present.
        if (bundle.containsKey("activity_type") || bundle.containsKey("activity_send")) {
            DebugLog.info("ActivityStatsAlarmReceiver ActivityStats");
            int activity = bundle.getInt("activity_type", 0);
            ActivityType event = ActivityType.fromCode(activity);
            boolean send = bundle.getBoolean("activity_send", false);
            if (event != ActivityType.UNKNOWN)
                registerActivity(event);
            if (send) {
                // Closing the running interval first puts the time up to this moment into the
                // totals being sent.
                accumulateTime();
                sendStatistics();
            }
        } else if (bundle.containsKey("click_activity_type")) {
            DebugLog.info("ActivityStatsAlarmReceiver ActivityClickStats");
            int activity = bundle.getInt("click_activity_type", 0);
            ClickType event = ClickType.fromCode(activity);
            if (event != ClickType.UNKNOWN)
                registerClickActivity(event);
        }
    }


    private void accumulateTime() {
        if (activityStats == null)
            return;
        // Example: MAIN_ACTIVITY registered at second 100 and VECTOR_MAP_ACTIVITY at 160 gives
        // MAIN_ACTIVITY 60; a send at 400 then gives VECTOR_MAP_ACTIVITY 240.
        long time = currentTimeSeconds() - lastSwitchTime;
        // Gaps above 300060 seconds and negative gaps, as after the clock is set back, are counted
        // as zero.
        if (time > 300060)
            time = 0;
        if (time < 0)
            time = 0;
        if (currentStats != null)
            currentStats.addTime(time);
        // Moving the interval start to now keeps any second from being counted twice.
        lastSwitchTime = currentTimeSeconds();
    }

    private void sendStatistics() {
        if (activityStats == null)
            return;
        try {
            ArrayList<UserClickStatistics> clickList = new ArrayList<>();
            // Only these five activity totals go into the report; BACKGROUND time is accumulated
            // but not read here. Nothing in this method resets the counters after sending, and any
            // exception is logged and the report dropped.
            long main = activityStats.get(ActivityType.MAIN_ACTIVITY).getTime();
            long vector = activityStats.get(ActivityType.VECTOR_MAP_ACTIVITY).getTime();
            long classic = activityStats.get(ActivityType.CLASSIC_MAP_ACTIVITY).getTime();
            long mainNavi = activityStats.get(ActivityType.MAIN_NAVI_ACTIVITY).getTime();
            long vectorNavi = activityStats.get(ActivityType.VECTOR_MAP_NAVI_ACTIVITY).getTime();

            // One entry per click type except UNKNOWN, in declaration order, because the
            // LinkedHashMap was filled from values().
            for (Map.Entry<ClickType, ActivityCounter> pair : clickStats.entrySet()) {
                ClickType type = pair.getKey();
                if (type == ClickType.UNKNOWN)
                    continue;

                UserClickStatistics clickStatistic = new UserClickStatistics();
                clickStatistic.setTypeClick(type.getCode());
                clickStatistic.setCountClick(clickStats.get(type).getCount());
                clickList.add(clickStatistic);
                DebugLog.info("ActivityStatsAlarmReceiver Liczba kliknięć w " + type + " = " + clickStats.get(type).getCount());
            }
            CheckWorkTimeEvent statsMessage = new CheckWorkTimeEvent();
            statsMessage.setMainViewWorkTime(main);
            statsMessage.setVectorMapViewWorkTime(vector);
            statsMessage.setResterMapViewWorkTime(classic);
            statsMessage.setMainViewWithNaviTime(mainNavi);
            statsMessage.setVectorMapViewWithNaviTime(vectorNavi);
            statsMessage.setUserClickStatistics(clickList);
            DebugLog.info(" " + statsMessage.toString());
            ReportEventRequestMessage request = new ReportEventRequestMessage();
            request.setCheckWorkTimeEvent(statsMessage);
            NetworkSender.sendWithInitialDelay(request, 2, 0, 5000L);
        } catch (Exception e) {
            DebugLog.error(e);
        }

    }

    private void registerClickActivity(ClickType activity) {
        try {
            // The guard tests activityStats, so clicks are also ignored before initStats and after
            // clearStats.
            if (activityStats == null)
                return;
            DebugLog.debug("ActivityStatsAlarmReceiver - registerClickActivity: " + activity);
            clickStats.get(activity).increment();
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    private void registerActivity(ActivityType activity) {
        try {
            if (activityStats == null)
                return;
            DebugLog.debug("ActivityStatsAlarmReceiver - registerActivity: " + activity);
            // Closes the previous activity's interval before switching, so its time goes to the
            // counter that was running.
            accumulateTime();
            currentStats = activityStats.get(activity);

        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }


    private static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * clickStats is left in place here; initStats replaces it when collection starts again.
     */
    public static void clearStats() {
        currentStats = null;
        lastSwitchTime = 0L;
        if (activityStats != null) {
            activityStats.clear();
        }
        activityStats = null;
    }
}
