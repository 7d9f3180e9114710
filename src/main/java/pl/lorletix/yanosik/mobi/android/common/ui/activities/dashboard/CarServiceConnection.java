/*
 * Receives the bound NetworkService for CarInfoActivity. On connect, it stores the service in the
 * activity's field and registers the activity's message listener, which also lets sendCukRequest
 * send directly instead of retrying. Disconnection is ignored, so the field keeps the old service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class CarServiceConnection implements ServiceConnection {

    final CarInfoActivity activity;

    CarServiceConnection(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        NetworkBinder networkBinder = (NetworkBinder) service;
        activity.networkService = networkBinder.getService();
        activity.networkService.addListener(activity.messageListener);
    }
}
