/*
 * Defers a failed request by setting a wake-up alarm that restarts NetworkService with the request
 * 30 seconds later, and records each alarm's request code so it can be cancelled. The static id
 * list is shared by schedule, cancelAll and the eviction step. stopRequest cancels an alarm by
 * rebuilding an equivalent PendingIntent.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class FutureRequestScheduler {

    /**
     * Request codes of alarms still tracked, oldest first; schedule caps it at three entries.
     */
    private static List<Integer> pendingIds = new ArrayList<Integer>();

    public static void schedule(NetworkMessage request, int tries, int tryFuture) {
        // With tryFuture 0 or less no alarm is set; each alarm carries tryFuture - 1, so a value
        // of 2 yields an alarm carrying 1.
        if (tryFuture > 0) {
            DebugLog.debug("FutureNetwork - try: " + tryFuture);

            AlarmManager alarmManager = (AlarmManager) MainApplication.getContext()
                    .getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
            intent.putExtra("request_try", tries);
            intent.putExtra("tr_fut", tryFuture - 1);
            intent.putExtra("request", request);

            // The request code tells PendingIntents apart. stopRequest rebuilds one with the same
            // component and code to match it, since extras are ignored in matching.
            int id = new Random().nextInt();

            pendingIds.add(id);

            PendingIntent pendingIntent = PendingIntent.getService(MainApplication.getContext(), id,
                    intent, 0);
            // RTC_WAKEUP fires on wall-clock time and wakes the device; the delay is 30 * 1000 =
            // 30000 ms.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30
                    * 1000, pendingIntent);
        }

        // When a fourth id is added the oldest is removed and its alarm cancelled, so at most
        // three ids stay tracked.
        if (pendingIds.size() > 3) {
            Integer stop = pendingIds.remove(0);
            if (stop != null) stopRequest(stop);
        }
    }

    public static void cancelAll() {
        DebugLog.warning("FutureNetwork - stop");
        for (int i = 0; i < pendingIds.size(); i++) {
            stopRequest(pendingIds.get(i));
        }
        // Clearing after the loop keeps later evictions from targeting alarms already cancelled.
        pendingIds.clear();
    }

    private static void stopRequest(int id) {
        DebugLog.info("FutureNetwork - stopRequest: " + id);

        // The rebuilt Intent has no extras; matching relies on component and request code only.
        Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
        PendingIntent pendingIntent = PendingIntent.getService(MainApplication.getContext(), id, intent, 0);

        AlarmManager manager = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent);
    }
}
