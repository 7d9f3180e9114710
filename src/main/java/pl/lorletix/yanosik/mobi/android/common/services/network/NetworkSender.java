/*
 * Starts sends by delivering an Intent to NetworkService through startService, carrying the
 * request, try count and future-try count as extras. Delayed sends also carry the retry delay and
 * an initial-delay flag. The extra keys match those FutureRequestScheduler writes for its alarms.
 * stop ends the service and cancels every tracked deferred alarm.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NetworkSender {

    public static void send(NetworkMessage message) {
        // One try and no deferred rounds.
        sendWithRetry(message, 1, 0);
    }

    public static void sendWithRetry(NetworkMessage message, int tries, int tryFuture) {
        DebugLog.debug("Network - prepare to send - " + message + ", try=" + tries + ", tryFuture=" + tryFuture);

        Intent intent = new Intent(MainApplication.context, NetworkService.class);
        intent.putExtra("request_try", tries);
        intent.putExtra("tr_fut", tryFuture);
        intent.putExtra("request", message);
        MainApplication.context.startService(intent);
    }

    public static void sendDelayed(NetworkMessage message, int tries, int tryFuture, long retryDelay, boolean disableInitialDelay) {
        Intent intent = new Intent(MainApplication.context, NetworkService.class);
        intent.putExtra("request_try", tries);
        intent.putExtra("tr_fut", tryFuture);
        intent.putExtra("request", message);
        intent.putExtra("request_tr_retry", retryDelay);
        intent.putExtra("disable_initial_delay", disableInitialDelay);
        MainApplication.context.startService(intent);
    }

    public static void sendWithInitialDelay(NetworkMessage message, int tries, int tryFuture, long retryDelay) {
        sendDelayed(message, tries, tryFuture, retryDelay, false);
    }

    public static void stop() {
        Intent intent = new Intent(MainApplication.context, NetworkService.class);
        MainApplication.context.stopService(intent);

        // Cancelling the alarms too keeps deferred sends from starting the service again after it
        // is stopped.
        FutureRequestScheduler.cancelAll();
    }
}
