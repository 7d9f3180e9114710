/*
 * Screen listing traffic counters in a ListView. onCreate builds the adapter from the
 * traffic_stats_labels array, registers a local broadcast receiver and binds TrafficStatsService,
 * and onDestroy undoes both. adapter and listView are package-private so the receiver and
 * connection classes can reach them, and formatBytes renders byte counts for display.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.common.services.network.stats.TrafficStatsService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Data sent and received: this session, the previous one and in total, from TrafficStatsService,
 * refreshed by its "tss-update-traffic-statistics" broadcasts.
 */
public class TrafficStatisticsActivity extends SettingsBaseActivity {

    TrafficStatisticsAdapter adapter;
    ListView listView;
    private final BroadcastReceiver receiver = new TrafficStatisticsReceiver(this);
    private final ServiceConnection connection = new TrafficStatisticsServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_traffic_stats);
        setTitle(StringRes.menu_traffic_stats);
        listView = (ListView) findViewById(android.R.id.list);
        // The adapter starts with six counters at zero.
        adapter = new TrafficStatisticsAdapter(this, this, getResources().getStringArray(R.array.traffic_stats_labels), new long[6]);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("tss-update-traffic-statistics"));
        bindService(new Intent(this, TrafficStatsService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Mirrors onCreate, so neither the broadcast registration nor the binding outlives the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * For example 1536 gives "1.5 KiB", or with si "1.5 kB".
     */
    static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, including 0 and negatives, print as plain bytes, which also keeps
        // Math.log away from non-positive input.
        if (bytes < unit) {
            return bytes + " B";
        }
        // Power of the unit that fits: 5,000,000 with si gives log(5e6)/log(1000) = 2.23, so 2,
        // prefix M and "5.0 MB"; without si it prints "4.8 MiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is at least 1 here and at most 6 for any long, so charAt stays within the six
        // prefixes.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // Locale.US keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
