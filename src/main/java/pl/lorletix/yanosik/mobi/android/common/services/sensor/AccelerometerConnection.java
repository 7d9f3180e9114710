/*
 * Service connection that hands the accelerometer service from its binder to the PushSensorService
 * that created it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AccelerometerConnection implements ServiceConnection {
    final PushSensorService service;

    AccelerometerConnection(PushSensorService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder device) {
        // The cast works only for a binder of type AccelerometerBinder; any other binder throws
        // ClassCastException here.
        AccelerometerBinder binder = (AccelerometerBinder) device;
        service.accelerometerService = binder.getService();
    }

    /**
     * Nothing is cleared on disconnect, so accelerometerService keeps its last value.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
