/*
 * Ignores the intent itself and reads the static ConnectionStatusManager.currentStatus. A usable
 * status is stored on the control as networkStatus. The buttons get it together with the control's
 * lastGpsStatus, so both indicators redraw at once.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;

/**
 * On a "nerk_stu" broadcast, keeps the current connection status and shows it on the POI buttons
 * and the overlay. Null and UNKNOWN leave the last status shown.
 */
class NerkReceiver extends BroadcastReceiver {
   final MapControlBase control;

   NerkReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      ConnectionStatus status = ConnectionStatusManager.currentStatus;
      if(status != null && status != ConnectionStatus.UNKNOWN) {
         // Stored before the views update, so later code on the control sees the same status that
         // the views show.
         this.control.networkStatus = status;
         this.control.buttonsView.updateStatus(this.control.lastGpsStatus, status);
         this.control.mapOverlayView.onSysStatusChanged(status);
      }

   }
}
