/*
 * Connects PointSearcher to NetworkService by storing the binder's service in the searcher, which
 * PointSearcher.unbindNetwork later clears.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class NetworkServiceConnection implements ServiceConnection {
    final PointSearcher searcher;

    NetworkServiceConnection(final PointSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        final NetworkBinder binder = (NetworkBinder) service;
        searcher.networkService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
}
