/*
 * Handles highway broadcasts for the map control. The "name" extra picks the highway, and the
 * "type" extra decides whether highway mode starts or ends. Starting or ending sets the shared
 * HighwayManager state, the control's highwayActive flag and the bottom-bar bubble. Every type
 * except "highway_off" then opens the highway info screen with all the received extras.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.services.highway.Highway;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayManager;
import pl.lorletix.yanosik.mobi.android.common.services.highway.HighwayType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.HighwayInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.BubbleType;

class HighwayReceiver extends BroadcastReceiver {
   final MapControlBase control;

   HighwayReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null) {
         Bundle extras = intent.getExtras();
         // Built up front but started only at the end, and the "highway_off" branch returns before
         // that point.
         Intent infoIntent = new Intent(this.control.activity, HighwayInfoActivity.class);
         String type = extras.getString("type");
         String name = extras.getString("name");
         // Fallback for names that match none of the checks below. At most one check can match, so
         // their order makes no difference.
         Highway highway = HighwayType.A2_WLKP.createHighway();
         if(name.equals("A1AmberOne")) {
            highway = HighwayType.A1_AMBERONE.createHighway();
         }

         if(name.equals("A2Wlkp")) {
            highway = HighwayType.A2_WLKP.createHighway();
         }

         if(name.equals("A4Stalexport")) {
            highway = HighwayType.A4_STALEXPORT.createHighway();
         }

         if(name.equals("Hth")) {
            highway = HighwayType.HTH.createHighway();
         }

         // Entry sets three pieces of state together: the control flag, HighwayManager.running and
         // HighwayManager.highway. Both exit branches reset all three, so they stay in step. An
         // unrecognised type changes no state but still opens the info screen.
         if(type.equals("highway_in")) {
            this.control.highwayActive = true;
            HighwayManager.running = true;
            HighwayManager.highway = highway;
            this.control.bottomBar.getBubbleView().showBubble(BubbleType.HIGHWAY);
         } else if(type.equals("highway_out")) {
            HighwayManager.running = false;
            HighwayManager.highway = null;
            this.control.highwayActive = false;
            this.control.bottomBar.getBubbleView().hideBubble(BubbleType.HIGHWAY);
         } else if(type.equals("highway_jam")) {
            // a jam notice only opens the info screen
         } else if(type.equals("highway_off")) {
            // Clears the same state as "highway_out" but skips the info screen.
            HighwayManager.running = false;
            HighwayManager.highway = null;
            this.control.highwayActive = false;
            this.control.bottomBar.getBubbleView().hideBubble(BubbleType.HIGHWAY);
            return;
         }

         // Forwards every received extra, including type and name, to the info activity.
         infoIntent.putExtras(extras);
         this.control.activity.startActivity(infoIntent);
      }

   }
}
