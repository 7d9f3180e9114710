/*
 * On binding to TrafficStatsService, it takes the six current byte counters and loads them into
 * the activity's adapter. Only then does it attach the adapter to the list view, so the list first
 * appears with real values.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.stats.TrafficStatsBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.stats.TrafficStatsService;

class TrafficStatisticsServiceConnection implements ServiceConnection {

    final TrafficStatisticsActivity activity;

    TrafficStatisticsServiceConnection(TrafficStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        TrafficStatsService rservice = ((TrafficStatsBinder)service).getService();
        // The counters are in the same order the broadcast receiver uses, so both sources fill the
        // same label rows.
        long[] values = new long[] { rservice.getRxBytes(), rservice.getTxBytes(),
                                     rservice.getRxPrevious(), rservice.getTxPrevious(),
                                     rservice.getRxTotal(), rservice.getTxTotal() };
        activity.adapter.updateValues(values);
        // The adapter is attached after updateValues, so rows are never drawn against an empty
        // values array.
        activity.listView.setAdapter(activity.adapter);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
