/*
 * Records accelerometer readings, but only once a GPS fix exists. onCreate registers for the
 * default accelerometer at the game rate and binds to LocationService. After that bind,
 * GpsLocationListener passes each non-null fix to updateLocation, which stores the fix and its
 * speed converted by SpeedUtils.msToKmh. onSensorChanged keeps the newest event in a static field,
 * or null while there is no fix. Clients bound through AccelerometerBinder poll getLastEvent and
 * getLocation.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.IBinder;

import java.util.ConcurrentModificationException;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

public class AccelerometerService extends Service implements SensorEventListener {

    private final IBinder binder = new AccelerometerBinder(this);

    private final float filterFactor = 0.8f;
    private SensorManager sensorManager;
    private Sensor sensor;
    LocationService locationService = null;
    private float speed;
    private Location location;

    private ServiceConnection locationConnection = new LocationServiceConnection(this);
    LocationCallback locationListener = new GpsLocationListener(this);

    /**
     * Static and volatile, so an event stored on the sensor thread is seen by any thread that
     * calls getLastEvent; it is one reference, not a history.
     */
    private static volatile SensorEvent lastEvent;

    public AccelerometerService() {
        // empty constructor for service
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // On a device without an accelerometer this is null, so nothing is registered and
        // getLastEvent stays null.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        // The location callback is added in LocationServiceConnection once the bind completes,
        // not here.
        bindService(new Intent(MainApplication.context, LocationService.class), locationConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationService is non-null only once the bind has completed, so unbinding is tried only
        // then. The listener is removed before unbinding, and any failure is logged instead of
        // escaping onDestroy.
        if (locationService != null) {
            try {
                locationService.removeListener(locationListener);
                unbindService(locationConnection);
                locationService = null;
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * GpsLocationListener passes only non-null fixes; a null argument would throw at getSpeed
     * before anything is stored.
     */
    final void updateLocation(Location location) {
        this.speed = SpeedUtils.msToKmh(location.getSpeed());
        this.location = location;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Until the first fix, every event is dropped and lastEvent is cleared. location is never
        // set back to null here, so after the first fix every accelerometer event is recorded.
        if (location == null) {
            lastEvent = null;
        } else {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                try {
                    lastEvent = event;
                } catch (ConcurrentModificationException ex) {
                    DebugLog.debug("countTime accel " + ex);
                }
            }
        }
    }

    public SensorEvent getLastEvent() {
        return lastEvent;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // empty method
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
