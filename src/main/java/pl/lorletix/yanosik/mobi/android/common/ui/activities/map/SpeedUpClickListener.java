/*
 * Click handler for the simulator speed-up button: it speeds up the simulator through
 * SimulatorService and restarts the hide timer of the controller's map buttons.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorService;

class SpeedUpClickListener implements View.OnClickListener {
    final MapController controller;

    SpeedUpClickListener(MapController controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        SimulatorService.speedUp();
        controller.trackingController.restartHideTimer();
    }
}
