/*
 * Connects the POI analyzer service to the controller by storing the bound service and registering
 * the controller's nearest-POI and state listeners on it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;

class PoiServiceConnection implements ServiceConnection {

  final PrimaryControl controller;

  PoiServiceConnection(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    // The reference is stored first because the calls below reach the service through
    // controller.poiAnalyzer.
    controller.poiAnalyzer = ((PoiAnalyzerBinder) binder).getService();
    controller.poiAnalyzer.addNearestListener(controller.poiListener);
    controller.poiAnalyzer.addStateListener(controller.poiStatusListener);

    // Runs only after both listeners are registered.
    controller.poiAnalyzer.refreshLocation();
  }

  /**
   * Nothing is reset here; poiAnalyzer keeps the last reference it was given.
   */
  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
