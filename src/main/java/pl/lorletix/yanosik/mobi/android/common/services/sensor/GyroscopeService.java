/*
 * Keeps the latest gyroscope reading available to other code in the same process. Once created,
 * the service listens to the default gyroscope at the game rate, and each callback replaces the
 * shared lastEvent. Clients bind, get the instance from GyroscopeBinder and read getLastEvent;
 * onDestroy stops the listening.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.util.ConcurrentModificationException;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GyroscopeService extends Service implements SensorEventListener {

    private final IBinder binder = new GyroscopeBinder(this);

    private final float filterFactor = 0.8f;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Shared by all instances and volatile, so a read from any thread sees the latest stored
     * reference. onDestroy does not clear it, so the last reading stays readable afterwards.
     */
    private static volatile SensorEvent lastEvent;

    public GyroscopeService() {
        // empty constructor for service
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // On a device without a gyroscope the sensor passed here is null, so no callback runs and
        // getLastEvent stays null.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        new Intent(MainApplication.context, LocationService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
        }
        try {
            lastEvent = event;
        } catch (ConcurrentModificationException ex) {
            DebugLog.debug("countTime gyroscope " + ex);
        }
    }

    public SensorEvent getLastEvent() {
        return lastEvent;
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
