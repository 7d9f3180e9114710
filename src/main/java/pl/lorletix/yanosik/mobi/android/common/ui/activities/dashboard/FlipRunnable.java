/*
 * Runnable that makes DashboardControl request the dashboard each time it runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class FlipRunnable implements Runnable {

	final DashboardControl host;

	FlipRunnable(DashboardControl host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.requestDashboard();
	}

}
