/*
 * Applies one POI status to the info bar on the UI thread. When AppConfig.featureB is on, it also
 * refreshes the menu buttons and resets the GPS status for the controller's current screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;

class PoiUpdateTask implements Runnable {
  final PoiListener parent;
  final InformStatus result;

  PoiUpdateTask(PoiListener poiListener, InformStatus result) {
    this.parent = poiListener;
    this.result = result;
  }

  @Override
  public void run() {
    this.parent.controller.sysInfoBar.setPoiInfo(result);
    if (AppConfig.featureB) {
      this.parent.controller.menuButtons.refreshStatus();
      this.parent.controller.sysInfoBar.resetGpsStatus(this.parent.controller.screen);
    }
  }
}
