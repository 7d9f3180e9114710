/*
 * Relays route POI changes to the controller, logging each change first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class RoutePoiListener implements pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiListener {
  final PrimaryControl controller;

  RoutePoiListener(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onRoutePoiChanged(ServicePlaceType placeType, String uuid, boolean visible, boolean remove, int poiId) {
    DebugLog.debug("PrimaryControl - onRoutePoiChanged(" + placeType + ", '" + uuid + "')");

    // Without route POIs loaded yet, start loading instead of updating
    if (RouteService.routePois == null) {
      // When RouteService.routePois is null, the change itself is not applied; only
      // controller.poiLoader.clearRoutePois runs.
      controller.poiLoader.clearRoutePois();
    } else {
      // Otherwise all five values are passed unchanged to updateRoutePoi.
      controller.updateRoutePoi(placeType, uuid, visible, remove, poiId);
    }
  }
}
