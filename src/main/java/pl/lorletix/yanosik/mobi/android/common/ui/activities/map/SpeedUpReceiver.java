/*
 * Broadcast receiver that, for any intent it is given, asks the map controller's tracking
 * controller to show its buttons. It reads neither the intent's extras nor the context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the map buttons (with the simulator's controls) when the "su_p_rec" broadcast arrives.
 */
class SpeedUpReceiver extends BroadcastReceiver {

    final MapController controller;

    SpeedUpReceiver(MapController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.trackingController.showButtons();
    }
}
