/*
 * Receives the NetworkService binding for AutostopTrackService. On connect it stores the service,
 * registers the autostop NetworkListener, and sends any queued requests in FIFO order.
 * onServiceDisconnected does nothing, so networkService keeps its last value.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

class ServiceConnectionImpl implements ServiceConnection {
    
    final AutostopTrackService service;
    
    ServiceConnectionImpl(AutostopTrackService service) {
        this.service = service;
    }
    
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Registration comes before the flush, so responses to the flushed requests already reach
        // NetworkListener.
        service.networkService = ((NetworkBinder) binder).getService();
        service.networkService.addListener(service.networkListener);

        // The null check covers a queue set to null by onDestroy; poll removes and sends requests
        // in the order they were made until the queue is empty.
        if (service.pendingMessages != null && service.pendingMessages.size() > 0) {
            NetworkMessage msg;
            while ((msg = service.pendingMessages.poll()) != null) {
                service.networkService.send(msg, 1, 0);
            }
        }
    }
}
