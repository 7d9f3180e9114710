/*
 * Receives the NetworkService binding for DashboardService. It stores the service, adds the
 * dashboard listener, and sends every message queued before the connection.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

class DashboardServiceConnection implements ServiceConnection {

    final DashboardService service;

    DashboardServiceConnection(DashboardService service) {
        this.service = service;
    }

    /**
     * Rejestruje listener w NetworkService i wysyła wiadomości czekające w kolejce
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service.networkService = ((NetworkBinder)binder).getService();
        service.networkService.addListener(service.listener);
        // Drains the whole queue with the same send arguments. Queued requestWidgets messages
        // therefore go out here rather than through the listener, and widgetsPending is left as it
        // was.
        if(service.pendingMessages != null) {
            if (service.pendingMessages.size() > 0) {
                NetworkMessage message;
                while ((message = service.pendingMessages.poll()) != null) {
                    service.networkService.send(message, 2, 0, 5000L);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
