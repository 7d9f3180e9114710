/*
 * Receives the bound minimap service: on connection it casts the binder to MinimapBinder, takes
 * the service from it and passes it to the view through setService. Disconnection does nothing, so
 * the view keeps the last service it was given.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The service connection for minimap service.
 */
class MinimapServiceConnection implements ServiceConnection {

    final MinimapView view;

    MinimapServiceConnection(MinimapView view) {
        this.view = view;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast requires the bound service to return a MinimapBinder; any other IBinder throws
        // ClassCastException here.
        MinimapService service = ((MinimapBinder) iBinder).getService();
        view.setService(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // No defined behaviour for this method
    }
}
