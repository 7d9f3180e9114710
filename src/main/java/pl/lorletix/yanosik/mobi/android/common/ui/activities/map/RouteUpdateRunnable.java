/*
 * UI-thread redraw posted by RouteServiceConnection. It clears the minimap checkpoints and draws
 * the activity's checkpoints as they are when it runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

class RouteUpdateRunnable implements Runnable {

	final RouteServiceConnection connection;

	RouteUpdateRunnable(RouteServiceConnection conn) {
		this.connection = conn;
	}

	@Override
	public void run() {
		connection.activity.minimap.clearCheckpoints();
		connection.activity.drawRoute(connection.activity.checkpoints);
	}
}
