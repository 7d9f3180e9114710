/*
 * Hooks the activity to the trip service once it connects: the binder is cast to ServiceBinder to
 * get the service, which is stored on the activity and then given the activity as listener for
 * track locations, routes, connection errors and track state. Disconnection changes nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.autostop.ServiceBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AutoStopServiceConnection implements ServiceConnection {

    final AutostopTracksActivity owner;

    AutoStopServiceConnection(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DebugLog.debug("AutoStopTrackService connected");
        // The field is set before any listener is added, so callbacks can already use it.
        owner.tripService = ((ServiceBinder) iBinder).getService();
        owner.tripService.addTrackLocationListener(owner);
        owner.tripService.addRouteListener(owner);
        owner.tripService.addConnectionErrorListener(owner);
        owner.tripService.addTrackStateListener(owner);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
