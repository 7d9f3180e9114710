/*
 * Binds RouteService to NetworkService. On connection it stores the service taken from the binder,
 * registers RouteService's network listener, and sends the request parked by sendMessage; that
 * second call takes the bound branch and increases usageCount. onServiceDisconnected leaves
 * networkService unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

/**
 * Network service connection.
 */
class RouteServiceConnection implements ServiceConnection {

    /**
     * The route service.
     */
    final RouteService routeService;

    /**
     * Constructor
     *
     * @param routeService the route service
     */
    RouteServiceConnection(RouteService routeService) {
        this.routeService = routeService;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // The binder is cast to NetworkBinder, so it must come from NetworkService.
        routeService.networkService = ((NetworkBinder) service).getService();
        routeService.networkService.addListener(routeService.networkListener);
        // The listener is registered before the parked request is sent, so its reply reaches
        // RouteNetworkListener.
        routeService.sendMessage(routeService.pendingRequest);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {

    }
}
