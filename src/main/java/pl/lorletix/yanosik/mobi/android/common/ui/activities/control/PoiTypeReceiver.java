/*
 * Handles a route POI-type broadcast by decoding the type code from the intent extras. It updates
 * PrimaryControl's route POI with that type and hands the POI loader the route service's current
 * POI list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;

class PoiTypeReceiver extends BroadcastReceiver {

	final PrimaryControl host;

	PoiTypeReceiver(PrimaryControl host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Without extras nothing changes; if the key is missing, getInt returns its default of 0,
		// which is passed to fromCode.
		if (intent != null && intent.getExtras() != null) {
			ServicePlaceType poiType = ServicePlaceType.fromCode(intent
					.getExtras()
					.getInt("x-route-poi-type"));
			host.updateRoutePoi(poiType, "", false, false, 0);
			host.poiLoader.setRoutePois(RouteService.routePois);
		}
	}

}
