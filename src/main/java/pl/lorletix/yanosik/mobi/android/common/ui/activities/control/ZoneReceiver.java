/*
 * Shows or clears a zone alert on the MAP screen from a zone broadcast. Entering a zone passes the
 * city, zone, color value and active flag to showUnknownAlert. Leaving hides all overlay alerts.
 * Other screens ignore the broadcast.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

class ZoneReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    ZoneReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();

            final String cityName = bundle.getString("x-city");
            final String zoneName = bundle.getString("x-zone");
            final boolean inZone = bundle.getBoolean("x-in-zone");
            // x-zone-active defaults to true when absent, while x-in-zone defaults to false, so a
            // bundle without these keys hides the alerts.
            final boolean isDvrZone = bundle.getBoolean("x-zone-active", true);
            // The x-zone-color value is passed unchanged as the speedLimit argument.
            final int speedLimit = bundle.getInt("x-zone-color");

            if (outer.getScreen() != null && outer.getScreen() == StartScreenType.MAP) {
                if (inZone) {
                    outer.overlayManager.showUnknownAlert(cityName, zoneName, speedLimit, isDvrZone);
                } else {
                    outer.overlayManager.hideAlerts();
                }
            }
        }
    }
}
