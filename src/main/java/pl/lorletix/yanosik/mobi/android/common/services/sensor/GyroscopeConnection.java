/*
 * Service connection that copies the gyroscope service from its binder into the PushSensorService
 * that created it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class GyroscopeConnection implements ServiceConnection {
    final PushSensorService service;

    GyroscopeConnection(PushSensorService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder device) {
        // The cast works only for a GyroscopeBinder; a binder of any other type throws
        // ClassCastException.
        GyroscopeBinder binder = (GyroscopeBinder) device;
        service.gyroscopeService = binder.getService();
    }

    /**
     * Nothing is reset on disconnect, so gyroscopeService keeps its last value.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
