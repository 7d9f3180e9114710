/*
 * Broadcast receiver that, for an intent carrying exactly the action string below, logs the event
 * and calls WakeLocks.stopNaviLock; null intents and other actions are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;

class GuideEndReceiver extends BroadcastReceiver {
  final PrimaryControl controller;

  GuideEndReceiver(PrimaryControl dashboardListener) {
        this.controller = dashboardListener;
    }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Calling equals on the literal keeps a null action from throwing.
    if (intent != null && "pl.lorletix.yanosik.mobi.android.ACTION_PLAY_FINSHED".equals(intent.getAction())) {
      DebugLog.debug("GuideService - End action");
      WakeLocks.stopNaviLock();
    }
  }
}
