/*
 * Shows or hides a zone alert in the map control's bottom bar when a car-parking broadcast
 * arrives. The extras carry city, zone, colour and two flags. Nothing happens unless the control
 * is currently on the map screen.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

class CarParkingReceiver extends BroadcastReceiver {
   final MapControlBase control;

   CarParkingReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null) {
         Bundle extras = intent.getExtras();
         String city = extras.getString("x-city");
         String zone = extras.getString("x-zone");
         boolean inZone = extras.getBoolean("x-in-zone");
         int zoneColor = extras.getInt("x-zone-color");
         // zoneActive defaults to true when its extra is absent, while a missing "x-in-zone" reads
         // as false, so a broadcast without it hides the alerts.
         boolean zoneActive = extras.getBoolean("x-zone-active", true);
         if(this.control.getScreen() != null && this.control.getScreen() == StartScreenType.MAP) {
            if(inZone) {
               this.control.bottomBar.showUnknownAlert(city, zone, zoneColor, zoneActive);
            } else {
               this.control.bottomBar.hideAlerts();
            }
         }
      }

   }
}
