/*
 * Bind callback for PushSensorService: on connect it unwraps the binder and stores the
 * RotationVectorService in the owner's rotationVectorService field; a disconnect changes nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class RotationVectorConnection implements ServiceConnection {

    final PushSensorService owner;

    RotationVectorConnection(final PushSensorService owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
        // Valid only for a bind to RotationVectorService in this process; any other binder makes
        // the cast throw ClassCastException.
        RotationVectorBinder binder = (RotationVectorBinder) service;
        owner.rotationVectorService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        // empty block
    }
}
