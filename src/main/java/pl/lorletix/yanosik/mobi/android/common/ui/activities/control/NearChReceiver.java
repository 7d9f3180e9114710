/*
 * Forwards the checkpoint id carried by each broadcast to the controller's POI loader.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "near-ch-rec": the route's nearest checkpoint changed (0 after a new route), which the route POI
 * analyzer measures from.
 */
class NearChReceiver extends BroadcastReceiver {

    final PrimaryControl controller;

    NearChReceiver(PrimaryControl controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The loader may not exist yet; broadcasts that arrive before it are dropped, not queued.
        if (controller.poiLoader != null) {
            // A missing id extra is read as 0, the same value sent after a new route.
            controller.poiLoader.setLastCheckpointId(intent.getIntExtra("near-ch-id", 0));
        }
    }
}
