/*
 * UI-thread counterpart of HideButtonsRunnable, posted by MapButtonsController.showButtons. It
 * makes each panel the controller holds VISIBLE and hides the speed-limit bubble, which appears
 * only while the bar is hidden.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;

class ShowButtonsRunnable implements Runnable {

	final MapButtonsController controller;

	ShowButtonsRunnable(MapButtonsController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// A top panel that is GONE is left GONE, and only an INVISIBLE or VISIBLE one is shown.
		if (controller.topPanel != null && controller.topPanel.getVisibility() != View.GONE) {
			controller.topPanel.setVisibility(View.VISIBLE);
		}
		if (controller.endNaviButton != null && controller.navigationState != NavigationState.INACTIVE) {
			controller.endNaviButton.setVisibility(View.VISIBLE);
		}
		if (controller.bottomPanel != null) {
			controller.bottomPanel.setVisibility(View.VISIBLE);
		}
		if (controller.buttonsLayout != null) {
			controller.buttonsLayout.setVisibility(View.VISIBLE);
		}
		if (controller.settingsButton != null) {
			controller.settingsButton.setVisibility(View.VISIBLE);
		}
		// Simulator buttons appear only while SimulatorController.simulating is set, but
		// HideButtonsRunnable hides them regardless.
		if (controller.simulatorButtons != null && SimulatorController.simulating) {
			controller.simulatorButtons.setVisibility(View.VISIBLE);
		}
		// GONE rather than INVISIBLE also frees the bubble's layout space while the bar is up.
		if (controller.speedLimitBubble != null) {
			controller.speedLimitBubble.setVisibility(View.GONE);
		}
	}
}
