/*
 * Receives loaded POI lists and runs a PoiResultsTask, carrying the type, list and replace flag,
 * on the activity's UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiResultsListener implements PoiLoadCallback {

  final PrimaryControl controller;

  PoiResultsListener(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onPoisLoaded(PoiListType poiType, List<InformStatus> pois, boolean replace) {
    // Without an activity the result is discarded, so nothing refreshes until the next load
    // arrives.
    if (controller.activity != null) {
      controller.activity.runOnUiThread(new PoiResultsTask(this, poiType, pois, replace));
    }
  }
}
