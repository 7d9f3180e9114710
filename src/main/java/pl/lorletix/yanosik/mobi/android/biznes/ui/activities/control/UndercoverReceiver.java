/*
 * Opens the undercover info screen for each broadcast that carries extras. It copies only the
 * "na_exa" string and the "die_exa" and "dr_exa" integers onto the new intent, and other extras
 * are not forwarded.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.UndercoverInfoActivity;

class UndercoverReceiver extends BroadcastReceiver {
   final MapControlBase control;

   UndercoverReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null) {
         Bundle extras = intent.getExtras();
         String name = extras.getString("na_exa");
         // Missing integer extras read as 0, following the Bundle default.
         int distance = extras.getInt("die_exa");
         int direction = extras.getInt("dr_exa");
         Intent infoIntent = new Intent(this.control.activity, UndercoverInfoActivity.class);
         infoIntent.putExtra("na_exa", name);
         infoIntent.putExtra("die_exa", distance);
         infoIntent.putExtra("dr_exa", direction);
         this.control.activity.startActivity(infoIntent);
      }

   }
}
