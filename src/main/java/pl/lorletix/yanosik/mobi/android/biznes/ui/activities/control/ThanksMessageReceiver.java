/*
 * Shows a message notice, as a bottom-bar message alert on the map screen and as the text message
 * view elsewhere. The receiver is registered for both the text and thanks actions but reacts only
 * to the thanks action.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

class ThanksMessageReceiver extends BroadcastReceiver {
   final MapControlBase control;

   ThanksMessageReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null && "thanks_message_receiver".equals(intent.getAction())) {
         if(this.control.getScreen() != null && this.control.getScreen() == StartScreenType.MAP) {
            this.control.bottomBar.showMessageAlert(-1);
         } else {
            this.control.infoView.showTextMessage();
            this.control.infoView.show();
         }
      }

   }
}
