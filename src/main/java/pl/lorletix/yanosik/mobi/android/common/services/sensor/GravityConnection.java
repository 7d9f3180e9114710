/*
 * Service connection that copies the gravity service from its binder into the PushSensorService
 * that created it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class GravityConnection implements ServiceConnection {
    final PushSensorService service;

    GravityConnection(PushSensorService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder device) {
        // The cast works only for a GravityBinder; a binder of any other type throws
        // ClassCastException.
        GravityBinder binder = (GravityBinder) device;
        service.gravityService = binder.getService();
    }

    /**
     * Nothing is reset on disconnect, so gravityService keeps its last value.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
