/*
 * Passes network status broadcasts to the overlay view after converting the "rst" extra into a
 * ConnectionStatus.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;

class NetworkStatusReceiver extends BroadcastReceiver {
   final MapControlBase control;

   NetworkStatusReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null) {
         // A missing "rst" extra reads as -1. Any code that fromCode maps to UNKNOWN is dropped,
         // so the overlay keeps its previous state.
         ConnectionStatus status = ConnectionStatus.fromCode(intent.getExtras().getInt("rst", -1));
         if(status != ConnectionStatus.UNKNOWN) {
            this.control.mapOverlayView.onNetworkStatusChanged(status);
         }
      }

   }
}
