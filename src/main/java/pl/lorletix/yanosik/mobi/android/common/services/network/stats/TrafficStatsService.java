/*
 * Measures this app's network bytes since the service started by subtracting a baseline, taken in
 * onCreate, from the UID counters of android.net.TrafficStats. A main-looper Runnable sends the
 * figures once a second through LocalBroadcastManager. onDestroy stops that Runnable and stores
 * the session in the "traffic_stats" preferences, which the previous and total getters read. The
 * getters work only after onCreate has set prefs and the baselines.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.stats;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Bytes the app received and sent: in this session (while the service runs), in the previous
 * session and in total. Broadcasts them every second as "tss-update-traffic-statistics".
 */
public class TrafficStatsService extends Service {

    private final IBinder binder = new TrafficStatsBinder(this);
    /**
     * Bound to the main looper, so update and its broadcasts always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int uid = Process.myUid();
    private long rxStart;
    private long txStart;
    private SharedPreferences prefs;

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            LocalBroadcastManager.getInstance(TrafficStatsService.this).sendBroadcast(
                    new Intent("tss-update-traffic-statistics")
                            .putExtra("tss-data-rx-bytes", getRxBytes())
                            .putExtra("tss-data-tx-bytes", getTxBytes())
                            .putExtra("tss-data-rx-previous", getRxPrevious())
                            .putExtra("tss-data-tx-previous", getTxPrevious())
                            .putExtra("tss-data-rx-total", getRxTotal())
                            .putExtra("tss-data-tx-total", getTxTotal()));
            // The Runnable reposts itself; the chain ends only when onDestroy calls
            // removeCallbacks.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("traffic_stats", MODE_PRIVATE);
        // TrafficStats returns UNSUPPORTED (-1) where the counters are unavailable; clamping keeps
        // the baseline at 0 in that case.
        rxStart = Math.max(TrafficStats.getUidRxBytes(uid), 0);
        txStart = Math.max(TrafficStats.getUidTxBytes(uid), 0);
        handler.post(update);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(update);
        // Totals are computed before apply, so each one adds this session exactly once: a stored
        // rx_total of 500 and a session of 200 are saved as 700.
        prefs.edit().putLong("rx_previous", getRxBytes()).putLong("tx_previous", getTxBytes())
                .putLong("rx_total", getRxTotal()).putLong("tx_total", getTxTotal()).apply();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public long getRxBytes() {
        // A counter that reads below the baseline, for example -1 when unsupported, gives 0 rather
        // than a negative session count.
        return Math.max(TrafficStats.getUidRxBytes(uid) - rxStart, 0);
    }

    public long getTxBytes() {
        return Math.max(TrafficStats.getUidTxBytes(uid) - txStart, 0);
    }

    public long getRxPrevious() {
        return prefs.getLong("rx_previous", 0);
    }

    public long getTxPrevious() {
        return prefs.getLong("tx_previous", 0);
    }

    public long getRxTotal() {
        return prefs.getLong("rx_total", 0) + getRxBytes();
    }

    public long getTxTotal() {
        return prefs.getLong("tx_total", 0) + getTxBytes();
    }
}
