/*
 * Single-use service connection: once the navigation service is bound, it registers the
 * controller's turnLaneState as a route listener and then unbinds itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;

class NaviServiceConnection implements ServiceConnection {
    final MapController listener;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ((NaviBinder) iBinder).getService().addRouteListener(listener.turnLaneState);
        // The binding is released right after the listener is added, so this connection is used
        // once; the binder is cast to NaviBinder, so it only suits that service.
        listener.activity.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    NaviServiceConnection(MapController listener) {
        super();
        this.listener = listener;
    }
}
