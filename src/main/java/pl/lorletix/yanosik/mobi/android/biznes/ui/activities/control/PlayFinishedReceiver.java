/*
 * Releases the navigation wake lock when a play-finished broadcast arrives.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;

class PlayFinishedReceiver extends BroadcastReceiver {
   final MapControlBase control;

   PlayFinishedReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Repeats the action check from registration, so the receiver acts on nothing else even if
      // it is registered for more actions.
      if(intent != null && "pl.lorletix.yanosik.mobi.android.ACTION_PLAY_FINSHED".equals(intent.getAction())) {
         DebugLog.debug("GuideService - End action");
         WakeLocks.stopNaviLock();
      }

   }
}
