/*
 * Timer task scheduled 10 seconds after showMenu. It calls hideMenu, which hides the panel on the
 * UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import java.util.TimerTask;

class HideMenuTask extends TimerTask {

	final MenuLayoutController controller;

	HideMenuTask(MenuLayoutController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.hideMenu();
	}
}
