/*
 * UI-thread half of hiding the map button bar, posted by MapButtonsController.hideButtons either
 * from the hide timer or from a direct call. It sets each panel the controller holds to INVISIBLE,
 * and when the nearest-segment system is active it shows the speed-limit bubble in the bar's
 * place.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.segments.NearestSegmentSystem;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;

class HideButtonsRunnable implements Runnable {

	final MapButtonsController controller;

	HideButtonsRunnable(MapButtonsController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// A top panel that is already GONE stays GONE, and only a shown one becomes INVISIBLE, as
		// in ShowButtonsRunnable.
		if (controller.topPanel != null && controller.topPanel.getVisibility() != View.GONE) {
			controller.topPanel.setVisibility(View.INVISIBLE);
		}
		// The end-navigation button is touched only while the state is not INACTIVE, because
		// setNavigationState hides it itself on INACTIVE.
		if (controller.endNaviButton != null && controller.navigationState != NavigationState.INACTIVE) {
	    	controller.endNaviButton.setVisibility(View.INVISIBLE);
	    }
		if (controller.bottomPanel != null) {
			controller.bottomPanel.setVisibility(View.INVISIBLE);
		}
	    if (controller.buttonsLayout != null) {
	    	controller.buttonsLayout.setVisibility(View.INVISIBLE);
	    }
	    if (controller.settingsButton != null) {
	    	controller.settingsButton.setVisibility(View.INVISIBLE);
	    }
		if (controller.simulatorButtons != null) {
			controller.simulatorButtons.setVisibility(View.INVISIBLE);
		}
		// The bubble appears only while NearestSegmentSystem is active, and the refresh runs
		// before it becomes visible.
		if (controller.speedLimitBubble != null && NearestSegmentSystem.isActive()) {
			NearestSegmentSystem.refresh();
			controller.speedLimitBubble.setVisibility(View.VISIBLE);
		}
	}
}
