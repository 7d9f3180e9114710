/*
 * StatisticsManager.fromIntent decodes the broadcast, and a null result is dropped so none of the
 * targets see it.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsManager;

/**
 * Passes "statistics" broadcasts to the overlay, the POI buttons and then the control's hook.
 */
class StatisticsReceiver extends BroadcastReceiver {
   final MapControlBase control;

   StatisticsReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      StatisticsData statistics = StatisticsManager.fromIntent(intent);
      if(statistics != null) {
         this.control.mapOverlayView.onStatisticsUpdate(statistics);
         this.control.buttonsView.updateStatistics(statistics);
         // The subclass hook runs last, after the shared views already show the new data; in
         // MapControl this hook is empty.
         this.control.onStatisticsUpdate(statistics);
      }

   }
}
