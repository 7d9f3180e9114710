/*
 * Starts TextMessagesService on each messages alarm. While MessageScheduler.throttleEnabled is
 * set, it starts the service only if more than the current check interval has passed since the
 * last start.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * This is the receiver for messages alarms. It starts the service which checks for new messages.
 */
public class MessagesAlarmReceiver extends BroadcastReceiver {

    /**
     * Uptime of the last service start, kept for the life of the process; starting at 0 lets the
     * first throttled alarm pass once uptime exceeds the interval.
     */
    private static long lastStartTime = 0;

    @Override
    public void onReceive (Context context, Intent intent) {
        if (MessageScheduler.throttleEnabled) {
            long uptime = SystemClock.elapsedRealtime();

            if (uptime - lastStartTime > MessageScheduler.getCheckInterval(uptime)) {
                startCheckService(context);
            }
        } else {
            startCheckService(context);
        }
    }

    private void startCheckService(Context context) {
        lastStartTime = SystemClock.elapsedRealtime();

        context.startService(new Intent(context, TextMessagesService.class));
    }
}
