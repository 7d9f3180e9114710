/*
 * Bind callback for PushSensorService that stores the bound MagnetometerService in the owner's
 * magnetometerService field; a disconnect leaves the field as it was.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class MagnetometerConnection implements ServiceConnection {

    final PushSensorService owner;

    MagnetometerConnection(final PushSensorService owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
        // The cast succeeds only for a bind to MagnetometerService in this process; anything else
        // throws ClassCastException.
        MagnetometerBinder binder = (MagnetometerBinder) service;
        owner.magnetometerService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        // empty block
    }
}
