/*
 * Receives single POI status changes and runs each one as a PoiUpdateTask on the UI thread through
 * runOnUiThread; updates that arrive while the controller has no activity are dropped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;

class PoiListener implements InformStatusCallback {
  final PrimaryControl controller;

  PoiListener(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onStatusChanged(InformStatus result) {
    if (controller.activity != null) {
      controller.activity.runOnUiThread(new PoiUpdateTask(this, result));
    }
  }
}
