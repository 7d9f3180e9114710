/*
 * Timer task scheduled 10 seconds after showButtons. It calls hideButtons, which posts the UI
 * change and drops the timer.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import java.util.TimerTask;

class HideButtonsTask extends TimerTask {

	final MapButtonsController controller;

	HideButtonsTask(MapButtonsController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.hideButtons();
	}
}
