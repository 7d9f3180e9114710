/*
 * Once the network service binding completes, stores that service on the owning
 * TextMessagesService, registers its listener and sends one position request built from the
 * location controller's best location. Replies then reach TextMessageListener, which stops the
 * owning service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;

class NetworkServiceConnection implements ServiceConnection {

    final TextMessagesService service;

    NetworkServiceConnection(TextMessagesService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        // TextMessagesService.onDestroy removes the listener and unbinds only when this reference
        // is set, so it must be assigned here.
        service.networkService = ((NetworkBinder) serviceBinder).getService();
        service.networkService.addListener(service.listener);

        PositionRequestMessage request = new PositionRequestMessage();
        Location loc = LocationController.getBestLocation();
        GpsPosition gps = new GpsPosition(loc);
        request.setPosition(gps);

        service.networkService.send(request, 1, 0, 0L);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
