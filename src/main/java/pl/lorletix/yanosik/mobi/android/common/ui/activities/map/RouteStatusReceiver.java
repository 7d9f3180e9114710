/*
 * On each navigation-status broadcast, reads the shared NaviInfoManager.info and passes it to
 * MapController's location view and navigation-state view. An internal routing error is reported
 * through RouteErrorRunnable on the UI thread, and the screen stays open.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;

/**
 * Odbiornik informacji o stanie nawigacji.
 *
 */
class RouteStatusReceiver extends BroadcastReceiver {

	final MapController controller;

	RouteStatusReceiver(MapController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final NaviInfo2 state = NaviInfoManager.info;

		// The state comes from the static holder, not from the intent, so the intent's contents
		// are never read.
		controller.locationView.update(state);
		controller.navStateView.update(state);

		// status wewnętrznego błędu wyznaczania trasy
		if (state.isInternalError()) {
			// The same shared state object is handed over, and the runnable resets it after
			// queuing the alert.
			controller.activity.runOnUiThread(new RouteErrorRunnable(this, state));
		}
	}
}
