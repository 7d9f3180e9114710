/*
 * On a route POI broadcast, refreshes the route POI bubble for the given place type and reloads
 * the route analyzer from RouteService.routePois.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;

class RoutePoiReceiver extends BroadcastReceiver {
   final MapControlBase control;

   RoutePoiReceiver(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(intent != null && intent.getExtras() != null) {
         ServicePlaceType placeType = ServicePlaceType.fromCode(intent.getExtras().getInt("x-route-poi-type"));
         // No alert and priority 0 are applied, and the empty name keeps the bubble's previous
         // title.
         this.control.showRoutePoi(placeType, "", false, false, 0);
         this.control.routeAnalyzer.setRoutePois(RouteService.routePois);
      }

   }
}
