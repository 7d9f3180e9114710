/*
 * Bind callback for PushSensorService: when the bind completes, it stores the
 * LinearAccelerationService instance in the owner's linearAccelerationService field, and a
 * disconnect leaves that field unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LinearAccelerationConnection implements ServiceConnection {

    final PushSensorService owner;

    LinearAccelerationConnection(final PushSensorService owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
        // The cast holds only for a bind to LinearAccelerationService in this process; any other
        // binder throws ClassCastException.
        LinearAccelerationBinder binder = (LinearAccelerationBinder) service;
        owner.linearAccelerationService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        // empty block
    }
}
