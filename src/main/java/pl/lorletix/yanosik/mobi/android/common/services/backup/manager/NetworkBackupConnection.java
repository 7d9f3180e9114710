/*
 * Handles the binding to the network service for a NetworkBackupManager. When the service
 * connects, it stores the service on the manager and registers the manager's listener. It then
 * sends every message that was queued while the service was unbound.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.manager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

class NetworkBackupConnection implements ServiceConnection {

    final NetworkBackupManager manager;

    NetworkBackupConnection(NetworkBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the bound service returns a NetworkBinder.
        NetworkBinder binder = (NetworkBinder) iBinder;
        manager.service = binder.getService();
        // The listener is registered before the queued messages are sent, so the responses to those
        // messages cannot be missed.
        manager.service.addListener(manager.listener);

        NetworkMessage message;
        // Drains the queue in FIFO order, so requests reach the service in the order the manager
        // queued them.
        while ((message = manager.pendingRequests.poll()) != null) {
            manager.service.send(message, 3, 0, 5000L);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Nothing
    }

}
