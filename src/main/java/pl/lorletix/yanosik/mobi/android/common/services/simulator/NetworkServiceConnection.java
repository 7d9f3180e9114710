/*
 * Binding callback for the network service. It stores the service on SimulatorService, registers
 * the simulator's network listener and at once requests the POI list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NetworkServiceConnection implements ServiceConnection {

    final SimulatorService simulatorService;

    NetworkServiceConnection(SimulatorService simulatorService) {
        this.simulatorService = simulatorService;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        DebugLog.info("SimulatorService - httpNetworkConnection - onServiceConnected");
        simulatorService.networkService = ((LocalBinder) service).getService();
        // The listener is added before get is called so the reply to this request can reach it.
        simulatorService.networkService.addListener(simulatorService.networkListener);
        simulatorService.networkService.get("http://203.0.113.11:8081/tg/api.php?method=get_pois");
    }

    /**
     * Nothing is undone on disconnect; the listener stays registered and the reference is kept.
     */
    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }
}
