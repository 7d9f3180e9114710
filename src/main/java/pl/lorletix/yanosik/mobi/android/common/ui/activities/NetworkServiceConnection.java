/*
 * Connection for BaseActivity: on binding it stores NetworkService on the owner and registers the
 * owner's listener, which the owner removes again in onStop.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class NetworkServiceConnection implements ServiceConnection {
    final BaseActivity owner;

    NetworkServiceConnection(BaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Stores the service and registers the message listener first. Status updates start only when
     * the owner has a callback set; otherwise none are requested.
     */
    public void onServiceConnected(ComponentName className, IBinder service) {
        this.owner.networkService = ((NetworkBinder) service).getService();
        this.owner.networkService.addListener(this.owner.messageListener);
        if (this.owner.statusCallback != null) {
            this.owner.networkService.startStatusUpdates(this.owner.statusCallback, 3, 0, 3000L);
        }
    }

    /**
     * A lost service is not cleared here; networkService stays set until the owner's onStop.
     */
    public void onServiceDisconnected(ComponentName className) {
    }
}
