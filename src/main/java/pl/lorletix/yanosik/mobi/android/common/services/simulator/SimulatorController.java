/*
 * Static entry point for the location simulator. The start methods raise the simulating flag and
 * start SimulatorService, passing nothing, raw track JSON under "track", or a file name under
 * "long_track". stopSimulator clears the flag and stops the service. It also holds the POI list
 * that SimulatorService fills after parsing pois.json, and can run a DvrTrackLoader synchronously.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class SimulatorController {
    public static List<AbstractPoi> pois = new ArrayList<AbstractPoi>();

    /**
     * Set before the start request is sent, so it reads true even if the service later finds no
     * usable track.
     */
    public static boolean simulating = false;
    public static boolean paused = false;

    public static void startSimulator() {
        simulating = true;
        Intent simulator = new Intent(MainApplication.getContext(), SimulatorService.class);
        MainApplication.getContext().startService(simulator);
    }

    public static void startCustomTrack(String trackData) {
        simulating = true;
        Intent simulator = new Intent(MainApplication.getContext(), SimulatorService.class);
        simulator.putExtra("track", trackData);
        MainApplication.getContext().startService(simulator);
    }

    public static void startLongTrack(String trackName) {
        simulating = true;
        Intent simulator = new Intent(MainApplication.getContext(), SimulatorService.class);
        simulator.putExtra("long_track", trackName);
        MainApplication.getContext().startService(simulator);
    }

    /**
     * Blocks the calling thread until the loader finishes, and the wait has no practical bound. An
     * interrupt is logged and ends the wait early.
     */
    public static void runAndWait() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DvrTrackLoader());
        executor.shutdown();
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            DebugLog.error("Task cancelled or timeout reached", e);
        }
    }

    public static void stopSimulator() {
        simulating = false;
        Intent simulator = new Intent(MainApplication.getContext(), SimulatorService.class);
        MainApplication.getContext().stopService(simulator);
    }

    /**
     * Replaces the whole list reference; the list passed in is stored as it is.
     */
    public static void setPois(List<AbstractPoi> poisToPass) {
        pois = poisToPass;
    }

}
