/*
 * Background job on the service's executor that turns today's stored samples into GeoJSON and
 * sends it. It loads samples for the current UTC date from StatisticsDatabase, feeds them through
 * GeoJsonBuilder, writes a debug file in debug mode and calls sendTrack. It then posts a finish
 * toast and sends a SEND_TRACK local broadcast. Toasts go through a main-looper Handler because
 * run executes on a worker thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsDatabase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeoJsonTrackTask implements Runnable {

    final GeoJsonTrackService service;
    final int slot;
    final String trackName;

    GeoJsonTrackTask(GeoJsonTrackService service, int slot, String trackName) {
        this.service = service;
        this.slot = slot;
        this.trackName = trackName;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new StartToastTask(this));
        StatisticsDatabase database = StatisticsDatabase.getInstance(service.getApplicationContext());
        List<Location> locations = database.loadSamplesForDate(StatisticsDatabase.getCurrentDate());
        
        DebugLog.debug("Samples count to GeoJson: " + locations.size());
        
        try {
            GeoJsonBuilder geoJsonBuilder = new GeoJsonBuilder();
            geoJsonBuilder.addLocations(locations);
            geoJsonBuilder.build();
            if (AppConfig.debugMode) {
                service.saveDebugFile(geoJsonBuilder);
            }
            service.sendTrack(geoJsonBuilder, slot, trackName);
            // The finish toast and broadcast happen only when building, saving and sending all
            // return without a checked exception.
            mainHandler.post(new FinishToastTask(this));
            service.broadcastManager.sendBroadcast(new Intent("pl.lorletix.yanosik.mobi.android.SEND_TRACK"));
        } catch (JSONException e) {
            DebugLog.error("Error while generating track", e);
        } catch (IOException e) {
            DebugLog.error(e);
        } finally {
            // Runs on success, after either caught exception and on unchecked ones, so the service
            // stops after every task.
            service.stopSelf();
        }
    }
}
