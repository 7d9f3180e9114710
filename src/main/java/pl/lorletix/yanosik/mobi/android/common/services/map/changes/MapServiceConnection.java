/*
 * Carries the bind result into MapChangesService by writing its package-private networkService and
 * bound fields.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.changes;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;

class MapServiceConnection implements ServiceConnection {

    final MapChangesService service;

    MapServiceConnection(final MapChangesService service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.networkService = null;
        service.bound = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for a LocalBinder from a service in the same process; addListener
        // runs before bound is set, so onDestroy removes only a listener that was added.
        service.networkService = ((LocalBinder) binder).getService();
        service.networkService.addListener(service);
        service.bound = true;
    }
}
