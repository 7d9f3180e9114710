/*
 * Posted to the UI thread by MenuLayoutController.showMenu when the menu is GONE. It makes the
 * panel VISIBLE, and HideMenuTask hides it again 10 s later unless showMenu restarts that timer.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class ShowMenuRunnable implements Runnable {

	final MenuLayoutController controller;

	ShowMenuRunnable(MenuLayoutController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (controller.menuLayout != null) {
			controller.menuLayout.setVisibility(View.VISIBLE);
		}
	}
}
