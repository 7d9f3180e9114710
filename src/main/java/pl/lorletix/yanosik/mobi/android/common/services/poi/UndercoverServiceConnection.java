/*
 * Connection that links UndercoverProviderService to NetworkService. When NetworkService is
 * connected, it stores the service in the owner, registers the owner's listener, and sends a
 * position update built from the best known location. The listener's callbacks then finish the
 * round.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PositionUpdateRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;

class UndercoverServiceConnection  implements ServiceConnection
{

    final UndercoverProviderService service;

    UndercoverServiceConnection(UndercoverProviderService service)
    {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder _service)
    {
        service.networkService = ((NetworkBinder) _service).getService();
        // The listener is added before the request is sent, so a response that comes back quickly
        // is still delivered.
        service.networkService.addListener(service.messageListener);
        PositionUpdateRequestMessage requestMessage = new PositionUpdateRequestMessage();
        requestMessage.setPosition(new GpsPosition(LocationController.getBestLocation()));
        service.networkService.send(requestMessage, 1, 0);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0)
    {

    }

}
