/*
 * Binding callback that gives the simulator service its reference to the location service once the
 * bind completes, by casting the binder to LocationBinder.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class LocationServiceConnection implements ServiceConnection {

    final SimulatorService simulatorService;

    LocationServiceConnection(SimulatorService simulatorService) {
        this.simulatorService = simulatorService;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        DebugLog.info("SimulatorService - locationConnection - onServiceConnected");
        // Until this runs, locationService may be null, which is why SimulatorTask checks it
        // before every use.
        simulatorService.locationService = ((LocationBinder) service).getService();
    }

    /**
     * Disconnection does nothing, so the stored locationService reference is kept.
     */
    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }
}
