/*
 * When the navigation service binds, stores the service and its navigator on SummaryMapActivity
 * and registers the activity as a navigator listener. If navigation is active and the navigator's
 * checkpoint count differs from the activity's, the branch depends on the service state. When the
 * service is WAITING it only clears the minimap. Otherwise it adopts the navigator's checkpoints,
 * marks the route as not drawn and posts RouteUpdateRunnable to redraw on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/** Połączenie z serwisem wyznaczania tras */
class RouteServiceConnection implements ServiceConnection {

	final SummaryMapActivity activity;

	RouteServiceConnection(SummaryMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName component, IBinder binder) {
		DebugLog.info("SummaryMapActivity - onServiceConnected");
		activity.naviService = ((NaviBinder)binder).getService();
		activity.navigator = activity.naviService.getNavigator();
		if (activity.navigator != null) {
			activity.navigator.addListener(activity);
		}

		// Example: the navigator holds 3 checkpoints and the activity holds 2, so the counts
		// differ and the update runs. A null navigator list or equal sizes skip it.
		if (activity.navigator != null && activity.navigator.isActive()) {
			// liczba punktów trasy różni się od wyświetlanej
			if (activity.navigator.getCheckpoints() != null
					&& activity.navigator.getCheckpoints().size() != activity.checkpoints.size()) {
				if (activity.naviService.getState() == NavigationState.WAITING) {
					activity.minimap.clearCheckpoints();
				} else {
					// RouteUpdateRunnable reads activity.checkpoints only when it runs, so it sees
					// the list assigned below rather than the old one.
					activity.routeDrawn = false;
					activity.controller.setNavigationState(NavigationState.NAVIGATING);

					// aktualizacja list z punktami
					activity.checkpoints = activity.navigator.getCheckpoints();

					// odświerzenie mapy na głównym wątku
					activity.activity.runOnUiThread(new RouteUpdateRunnable(this));
				}
			}
		} else {
			// Logged whenever there is no navigator or it is not active, and the display is left
			// as it was.
			DebugLog.warning("SummaryMapActivity - RouteService inactive");
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName component) {}
}
