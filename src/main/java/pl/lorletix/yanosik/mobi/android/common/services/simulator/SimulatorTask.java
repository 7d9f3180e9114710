/*
 * Background loop that drives the simulation. After a five-second delay it marks the location
 * service as simulating. Then, while SimulatorService.running is true, it sleeps speedDelay
 * milliseconds and publishes progress. Each progress call lands on the UI thread, where
 * sendPosition pushes the active track's next location into the location service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SimulatorTask extends AsyncTask<Void, Void, Void> {

    final SimulatorService simulatorService;

    SimulatorTask(SimulatorService simulatorService) {
        this.simulatorService = simulatorService;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return simulateInBackground(params);
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
        sendPosition(progress);
    }

    protected Void simulateInBackground(Void... param) {
        try {
            TimeUnit.SECONDS.sleep(5L);

            if (simulatorService.locationService != null) {
                simulatorService.locationService.setSimulating(true);
            }

            // running and speedDelay are static and read on each pass, so changing them elsewhere
            // ends the loop or changes its pace without restarting the task.
            while (SimulatorService.running) {
                TimeUnit.MILLISECONDS.sleep(SimulatorService.speedDelay);
                publishProgress();
            }
        } catch (InterruptedException e) {
            // An interruption during either sleep ends the loop, and only a warning is logged.
            DebugLog.warning("SimulatorTask -> Interrupt");
        }
        return null;
    }

    protected void sendPosition(Void... progress) {
        super.onProgressUpdate(progress);

        // Both checks are needed because a tick can come before the location service binds or
        // while no track is active; such a tick is skipped.
        if (SimulatorService.activeTrack != null && simulatorService.locationService != null) {
            simulatorService.locationService.setLocation(SimulatorService.activeTrack.nextLocation());
        }
    }

}
