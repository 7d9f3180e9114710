/*
 * Closes SaveTracksActivity whenever a broadcast reaches it, without checking the intent's action
 * or extras. The debug log records the event as a successful track send.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TrackBroadcastReceiver extends BroadcastReceiver {

    final SaveTracksActivity activity;

    TrackBroadcastReceiver(SaveTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("SaveTracksActivity - send track success - reload");
        activity.finish();
    }
}
