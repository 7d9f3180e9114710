/*
 * Android service that replays a simulated GPS track and loads simulator POIs. On each start
 * request it builds a track from "track" JSON or from the file named by "long_track", and loads
 * POIs from pois.json into SimulatorController. It then launches a SimulatorTask over the active
 * track and schedules a PoiManager alarm. It binds LocationService and HttpNetworkService on
 * creation, and on destroy it stops the task before releasing them. Static fields hold the running
 * flag, the replay delay and the active track, which the task and other callers share.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

public class SimulatorService extends Service {

    private static SimulatorTask simulationTask;
    /**
     * Adjusted in steps of 50 by speedUp and slowDown, kept between 50 and 1000, starting from
     * 1000.
     */
    static int speedDelay = 1000;
    static boolean running;
    /**
     * Static, so a track set earlier survives across service instances and is reused when a start
     * request supplies no custom track.
     */
    static FakeLocationSource activeTrack;

    LocationService locationService;
    HttpNetworkService networkService = null;

    private ServiceConnection locationConnection = new LocationServiceConnection(this);
    private ServiceConnection networkConnection = new NetworkServiceConnection(this);

    NetworkListener networkListener = new PoisResponseListener(this);
    private FakeLocationSource customTrack;
    private String longTrackJson;

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(MainApplication.getContext(), LocationService.class), locationConnection,
                Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.getContext(), HttpNetworkService.class), networkConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A sticky restart can deliver a null intent, which is treated as having no extras.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null && extras.getString("track") != null) {
            DebugLog.debug("SimulatorService - parsing custom track");
            loadCustomTrack(extras.getString("track"));
        }
        // Checked after "track", so when both extras are present the long track replaces the
        // custom track.
        if (extras != null && extras.getString("long_track") != null) {
            DebugLog.debug("SimulatorService - EXTRA LONG TRACKS");
            try {
                // "long_track" holds a file name, not JSON. If reading fails, longTrackJson keeps
                // its previous value and that is parsed instead, if there is one.
                longTrackJson = StorageUtils.readFile(extras.getString("long_track"));
            } catch (IOException e) {
                DebugLog.error(e);
            }
            if (longTrackJson != null) {
                loadCustomTrack(longTrackJson);
            }
        }
        // POIs are reloaded on every start request, before the simulation begins.
        loadPois();
        startSimulation();
        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is cancelled before the services are unbound.
        stopSimulation();
        // Unbinding is done only for service fields that are non-null.
        if (locationService != null) {
            unbindService(locationConnection);
            locationService = null;
        }
        if (networkService != null) {
            networkService.removeListener(networkListener);
            // A failed unbind throws IllegalArgumentException, which is logged so that destruction
            // continues.
            try {
                unbindService(networkConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
    }

    private void startSimulation() {
        // A custom track loaded by this instance takes priority and also becomes the shared active
        // track.
        if (customTrack != null) {
            activeTrack = customTrack;
        }
        if (activeTrack == null) {
            logMissingTrack();
        } else {
            // initialize runs before the size check, so an empty track is detected after
            // initialization.
            activeTrack.initialize();
            if (activeTrack.size() == 0) {
                logNoSamples();
            } else {
                logSimulatorWarning();
                running = true;
                simulationTask = new SimulatorTask(this);
                simulationTask.execute(null, null, null);
                PoiManager.scheduleShortAlarm();
            }
        }
    }

    private void stopSimulation() {
        // Guarded by running so that cancel is not called when no task was started. cancel(true)
        // allows the task's thread to be interrupted.
        if (running) {
            running = false;
            simulationTask.cancel(true);
        }
    }

    private void logSimulatorWarning() {
        DebugLog.info("---------- UWAGA -----------");
        DebugLog.info("Aplikacja w trybie symulacji");
        DebugLog.info("----------------------------");
    }

    private void logMissingTrack() {
        DebugLog.warning("---------- UWAGA ---------------------------");
        DebugLog.warning("Brak trasy symulatora (Conf.SIMULATOR_CLASS)");
        DebugLog.warning("--------------------------------------------");
    }

    private void logNoSamples() {
        DebugLog.warning("---------- UWAGA --------------------------");
        DebugLog.warning("Brak próbek w trasie (Conf.SIMULATOR_CLASS)");
        DebugLog.warning("-------------------------------------------");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void loadCustomTrack(String jsonString) {
        try {
            // The array is parsed before customTrack is replaced, so invalid JSON keeps the
            // previous track. A bad element later on leaves customTrack holding only the samples
            // added before it.
            JSONArray array = new JSONArray(jsonString);

            customTrack = new SimulatorLocationSource(SimulatorService.this);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                double lat = obj.getDouble("lat");
                double lon = obj.getDouble("lon");
                int speed = obj.getInt("speed");
                int bearing = obj.getInt("bearing");
                customTrack.addLocation(lat, lon, speed, bearing);
            }
            DebugLog.debug("SimulatorService - customTrack size: " + customTrack.size());
        } catch (JSONException e) {
            DebugLog.error(e);
        }
    }

    final void loadPois() {
        try {
            String jsonString = StorageUtils.readFile("pois.json");
            DebugLog.debug("Simulator - POIS: " + jsonString);
            // A null read result leaves the previous POI list untouched.
            if (jsonString != null) {
                List<AbstractPoi> poiList = PoiParser.parsePois(jsonString);
                DebugLog.debug("Simulator - POIS: " + poiList.size());
                SimulatorController.setPois(poiList);
                for (AbstractPoi p : poiList) {
                    DebugLog.debug(p.toString());
                }
            }
        } catch (IOException e) {
            DebugLog.error(e);
        } catch (JSONException e) {
            DebugLog.error(e);
        }
    }

    public static void speedUp() {
        // Example: starting from 1000, nineteen calls reach 50. At 50 the guard fails, so 50 is
        // the minimum.
        if (speedDelay >= 100) {
            speedDelay -= 50;
        }
    }

    public static void slowDown() {
        // From 950 one call reaches 1000, which the guard then blocks, so 1000 is the maximum.
        if (speedDelay <= 950) {
            speedDelay += 50;
        }
    }
}
