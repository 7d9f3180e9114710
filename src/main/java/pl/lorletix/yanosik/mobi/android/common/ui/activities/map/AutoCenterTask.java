/*
 * Fires on the Timer thread after the 15 s delay set in startAutoCenter and forwards to
 * autoCenter, which moves the work to the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import java.util.TimerTask;

class AutoCenterTask extends TimerTask {

	final MapAutoCenterController controller;

	AutoCenterTask(MapAutoCenterController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.autoCenter();
	}
	
}
