/*
 * Redraws a route on SummaryMapActivity. It clears the minimap checkpoints so that drawRoute
 * starts from an empty set, then draws the given list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import java.util.List;

class RouteListUpdateRunnable implements Runnable {

	final SummaryMapActivity	activity;
	final List					routes;

	RouteListUpdateRunnable(SummaryMapActivity activity, List routes) {
		this.activity = activity;
		this.routes = routes;
	}

	@Override
	public void run() {
		activity.minimap.clearCheckpoints();
		activity.drawRoute(routes);
	}
}
