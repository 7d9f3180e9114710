/*
 * Links the card activity to the network service: on connect it stores the service and registers
 * the activity's listener, which the activity's onStop removes again before unbinding.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class NetworkServiceConnection implements ServiceConnection {

    final OrlenVitayActivity activity;

    NetworkServiceConnection(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast only succeeds when the bound service returns a NetworkBinder.
        activity.networkService = ((NetworkBinder) service).getService();
        activity.networkService.addListener(activity.networkListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
