/*
 * On click, calls SimulatorService.slowDown and then has the tracking controller show its buttons
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorService;

class SimulatorStopListener implements View.OnClickListener {

	final MapController screen;

	SimulatorStopListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		SimulatorService.slowDown();
		screen.trackingController.showButtons();
	}
}
