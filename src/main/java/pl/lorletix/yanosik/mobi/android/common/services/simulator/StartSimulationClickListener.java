/*
 * Start-button handler. If a track is loaded, it stops any running simulation, starts the selected
 * track and closes the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.view.View;

class StartSimulationClickListener implements View.OnClickListener {

    final SimulatorTrackActivity activity;

    StartSimulationClickListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.loadedTrack != null) {
            SimulatorController.stopSimulator();
            // A pendingTrack path, which TrackItemClickListener sets for tracks read from storage,
            // is used before the loaded JSON text and is started through startLongTrack.
            if (activity.pendingTrack != null) {
                SimulatorController.startLongTrack(activity.pendingTrack);
            } else {
                SimulatorController.startCustomTrack(activity.loadedTrack);
            }
            activity.finish();
        }
    }
}
