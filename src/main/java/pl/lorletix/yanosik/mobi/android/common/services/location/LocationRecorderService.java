/*
 * Binds to LocationService on creation and collects the GPS fixes it receives into an in-memory
 * list. Fixes arrive through RecorderLocationListener, which LocationServiceConnection registers
 * once the binding delivers the service. On destruction the service detaches that listener,
 * unbinds, and builds a LocationArchive from the collected fixes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import java.io.IOException;
import java.util.LinkedList;

import org.json.JSONException;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Serwis nagrywający dane lokalizacyjne.
 */
public class LocationRecorderService extends Service {

    /**
     * Set by LocationServiceConnection when binding completes; null before that and after
     * onDestroy.
     */
    LocationService locationService = null;
    private LinkedList<Location> locations;
    LocationArchive archive;

    private ServiceConnection connection = new LocationServiceConnection(this);

    LocationCallback listener = new RecorderLocationListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        locations = new LinkedList<>();
        final Intent intent = new Intent(MainApplication.getContext(),
                LocationService.class);
        // BIND_AUTO_CREATE starts LocationService if it is not running; the listener is attached
        // later, asynchronously, in the connection callback.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding clients get no interface; this service is only started.
        return null;
    }


    final void addLocation(final Location location) {
        // Copies the fix so later changes to the passed object do not alter the recorded track.
        locations.add(new Location(location));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the connection never completed, since then there is nothing to detach or
        // unbind.
        if (locationService != null) {
            locationService.removeListener(listener);
            try {
                // unbindService throws IllegalArgumentException for an unregistered connection; it
                // is logged so teardown continues.
                unbindService(connection);
            } catch (final IllegalArgumentException iae) {
                DebugLog.error(iae);
            }
            locationService = null;
        }
        try {
            // Runs even when binding never completed, archiving whatever was recorded, possibly an
            // empty list.
            archive = new LocationArchive(locations);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
