/*
 * Receives broadcasts with the action "tss-update-traffic-statistics". It reads six byte counts
 * from the intent extras and pushes them into the activity's adapter, which redraws the traffic
 * list. Other actions are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TrafficStatisticsReceiver extends BroadcastReceiver {

    final TrafficStatisticsActivity activity;

    TrafficStatisticsReceiver(TrafficStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("tss-update-traffic-statistics".equals(action)) {
            DebugLog.debug("TrafficStatisticsActivity - Update traffic list");
            Bundle bundle = intent.getExtras();
            // The order is received, sent, previous received, previous sent, total received, total
            // sent. It must match the adapter's labels, and updateValues accepts it only if there
            // are exactly six labels. Missing keys read as 0.
            long[] values = new long[] { bundle.getLong("tss-data-rx-bytes"),
                                         bundle.getLong("tss-data-tx-bytes"),
                                         bundle.getLong("tss-data-rx-previous"),
                                         bundle.getLong("tss-data-tx-previous"),
                                         bundle.getLong("tss-data-rx-total"),
                                         bundle.getLong("tss-data-tx-total")};
            activity.adapter.updateValues(values);
        }
    }
}
