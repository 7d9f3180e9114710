/*
 * Binds ThanksTextActivity to the network service. On connect it stores the service, registers the
 * activity's listener, and then loads from the intent.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;

class ThanksTextServiceConnection implements ServiceConnection {

    final ThanksTextActivity activity;

    ThanksTextServiceConnection(ThanksTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.networkService = ((LocalBinder) service).getService();
        activity.networkService.addListener(activity.listener);
        // Loading runs last, so it can rely on networkService being set and the listener already
        // receiving results.
        activity.loadFromIntent();
    }

}
