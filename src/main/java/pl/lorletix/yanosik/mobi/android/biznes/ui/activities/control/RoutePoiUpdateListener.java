/*
 * Receives route POI changes from the RoutePoiAnalyzer built in MapControlBase and forwards them
 * to showRoutePoi. When the route's POI list is gone, it clears the analyzer instead.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.RoutePoiListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class RoutePoiUpdateListener implements RoutePoiListener {
   final MapControlBase control;

   RoutePoiUpdateListener(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onRoutePoiChanged(ServicePlaceType placeType, String name, boolean alert, boolean active, int count) {
      DebugLog.debug("PrimaryControl - onRoutePoiChanged(" + placeType + ", \'" + name + "\')");
      // Checked on every callback so that a route that has ended empties the analyzer rather than
      // updating the bubble.
      if(RouteService.routePois == null) {
         this.control.routeAnalyzer.clearRoutePois();
      } else {
         this.control.showRoutePoi(placeType, name, alert, active, count);
      }

   }
}
