/*
 * Handles highway broadcasts. highway_in shows the HIGHWAY bubble, and highway_off hides it and
 * stops. Every type other than highway_off then opens HighwayInfoActivity with the received bundle
 * copied into its intent.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.HighwayInfoActivity;

class HighwayReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    HighwayReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();

            String type = bundle.getString("type");

            if (type.equals("highway_in")) {
                outer.overlayManager.getBubbleView().showBubble(BubbleType.HIGHWAY);
            } else if (type.equals("highway_off")) {
                outer.overlayManager.getBubbleView().hideBubble(BubbleType.HIGHWAY);
                // This return keeps highway_off from launching the info screen.
                return;
            }

            Intent broadcastIntent = new Intent(outer.activity, HighwayInfoActivity.class);
            // All received extras, including type, are forwarded to HighwayInfoActivity.
            broadcastIntent.putExtras(bundle);
            outer.activity.startActivity(broadcastIntent);
        }
    }
}
