/*
 * Decodes the navigation state from each broadcast and passes it, in a fixed order, to the
 * location view, the nav state view and the tracking controller, all reached through the map
 * controller's fields. Only the INACTIVE state has an extra effect on the overlay bubbles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.BubbleType;

/**
 * Pushes each navigation state broadcast to the stats view, the guide view and the buttons
 * controller, and hides the route POI bubble when navigation becomes inactive.
 */
class MapNavStateReceiver extends BroadcastReceiver {
    final MapController controller;

    MapNavStateReceiver(MapController controller){
        this.controller = controller;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts without extras are ignored; a missing state extra falls back to 0.
        if (intent == null || intent.getExtras() == null)
            return;
        // fromValue turns the stored int into the enum. Because of the 0 default, a broadcast
        // without the key is handled as whatever state 0 maps to.
        NavigationState state = NavigationState.fromValue(intent.getExtras().getInt(
                "nav_s_ex", 0));
        controller.locationView.setNaviState(state);
        controller.navStateView.setNaviState(state);
        controller.trackingController.setNavigationState(state);
        // Other states leave the bubble as it is. It is hidden on the change to INACTIVE and again
        // on every later INACTIVE broadcast.
        if (state == NavigationState.INACTIVE)
            controller.overlayManager.getBubbleView().hideBubble(BubbleType.ROUTE_POI);
    }
}
