/*
 * Posted to the UI thread by MenuLayoutController.hideMenu. It sets the menu to GONE, the state
 * showMenu checks before posting ShowMenuRunnable again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class HideMenuRunnable implements Runnable {

	final MenuLayoutController controller;

	HideMenuRunnable(MenuLayoutController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (controller.menuLayout != null) {
			controller.menuLayout.setVisibility(View.GONE);
		}
	}
}
