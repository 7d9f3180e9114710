/*
 * Registers itself with the GPS and network providers on start and splits incoming fixes by
 * provider. GPS fixes go through onGpsFix, which also re-arms the timeout. The service is its own
 * timeout Runnable on the main-thread handler, and run marks GPS inactive. Shared state lives in
 * LocationController's static fields, and onDestroy resets started so that a later start registers
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Hands GPS and network fixes and the GPS status to the registered callbacks and keeps the latest
 * ones in LocationController. GPS counts as inactive once no fix came for GPS_TIMEOUT ms. While
 * simulating, fixes come only from setLocation.
 */
public class LocationService extends Service implements LocationListener, Runnable {

    static final long GPS_TIMEOUT = 10000;

    /**
     * Copy-on-write lets a callback add or remove listeners while it is being notified, without
     * breaking the loop. Each loop sees a snapshot of the list.
     */
    private final List<LocationCallback> listeners = new CopyOnWriteArrayList<>();
    private final LocationBinder binder = new LocationBinder(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean simulating;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start();
        // The system restarts a sticky service after killing it. The started guard in start keeps
        // repeated commands from registering twice.
        return START_STICKY;
    }

    /**
     * Requests fixes from the GPS and network providers, once.
     */
    public void start() {
        if (LocationController.started) {
            return;
        }
        LocationController.started = true;
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // Asks for updates at most every 1000 ms, with no minimum distance. A provider
                // that is missing or not permitted throws a RuntimeException, which is logged, so
                // the other provider is still requested.
                manager.requestLocationUpdates(provider, 1000L, 0f, this);
            } catch (RuntimeException e) {
                DebugLog.error(e);
            }
        }
    }

    public void addListener(LocationCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LocationCallback listener) {
        listeners.remove(listener);
    }

    public void setSimulating(boolean simulating) {
        this.simulating = simulating;
    }

    /**
     * Delivers a fix as if it came from GPS (the simulator's replay).
     */
    public void setLocation(Location location) {
        onGpsFix(location);
    }

    @Override
    public void onLocationChanged(Location location) {
        // While simulating, real fixes from both providers are dropped. setLocation does not check
        // this flag.
        if (simulating) {
            return;
        }
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            onGpsFix(location);
        } else {
            // Network fixes update only networkLocation and the coarse callbacks. They never touch
            // the GPS status or the timeout.
            LocationController.networkLocation = location;
            for (LocationCallback listener : listeners) {
                listener.onCoarseLocationChanged(location);
            }
        }
    }

    private void onGpsFix(Location location) {
        LocationController.gpsLocation = location;
        // Removing the pending timeout before posting keeps exactly one queued, so GPS goes
        // inactive GPS_TIMEOUT ms after the last fix. For example, fixes at 0, 1 and 2 s give
        // INACTIVE at 12 s.
        handler.removeCallbacks(this);
        handler.postDelayed(this, GPS_TIMEOUT);
        setStatus(GpsStatus.ACTIVE);
        for (LocationCallback listener : listeners) {
            listener.onGpsLocationChanged(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Disabling the GPS provider marks GPS inactive at once instead of waiting for the
        // timeout.
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            run();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * The GPS timeout.
     */
    @Override
    public void run() {
        handler.removeCallbacks(this);
        setStatus(GpsStatus.INACTIVE);
    }

    private void setStatus(GpsStatus status) {
        // Callbacks hear only real changes, so a run of fixes doesn't repeat
        // onGpsStatusChanged(ACTIVE).
        if (LocationController.status != status) {
            LocationController.status = status;
            for (LocationCallback listener : listeners) {
                listener.onGpsStatusChanged(status);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(this);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        LocationController.started = false;
        listeners.clear();
    }
}
