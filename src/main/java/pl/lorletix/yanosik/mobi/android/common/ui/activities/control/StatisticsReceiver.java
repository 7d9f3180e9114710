/*
 * Turns a statistics broadcast into StatisticsData through StatisticsManager.fromIntent. When the
 * result is not null, it passes the data to the info bar, the menu buttons and then the
 * controller; broadcasts that yield null are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsManager;

class StatisticsReceiver extends BroadcastReceiver {
  final PrimaryControl controller;

  StatisticsReceiver(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    StatisticsData statistics = StatisticsManager.fromIntent(intent);

    if (statistics != null) {
      controller.sysInfoBar.onStatisticsUpdate(statistics);
      controller.menuButtons.updateStatistics(statistics);

      // The controller's own handler runs last, after both views already have the new data.
      controller.onStatisticsUpdate(statistics);
    }
  }
}
