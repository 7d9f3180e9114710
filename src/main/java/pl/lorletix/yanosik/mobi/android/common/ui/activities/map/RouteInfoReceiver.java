/*
 * Listens for the local "n_in_rec" broadcast registered by SummaryMapControl. It reads nothing
 * from the intent; instead it takes the shared NaviInfoManager.info, feeds it to the summary map
 * view, and on an internal routing error closes the activity with result -7.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;

/**
 * Odbiornik informacji o statusie usługi wyznaczania tras.
 *
 */
class RouteInfoReceiver extends BroadcastReceiver {

	final SummaryMapControl	control;

	RouteInfoReceiver(SummaryMapControl control) {
		this.control = control;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The data comes from the static shared holder, so an intent with no extras still triggers
		// a full update.
		final NaviInfo2 state = NaviInfoManager.info;
		control.mapView.update(state);

		// status wewnętrznego błędu wyznaczania trasy
		if (state.isInternalError()) {
			// The view is updated before the error check, so the screen shows the latest state
			// even when it is about to close.
			control.activity.setResult(-7);
			control.activity.finish();
		}
	}
}
