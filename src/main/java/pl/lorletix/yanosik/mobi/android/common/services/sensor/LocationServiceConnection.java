/*
 * Receives the LocationService binding on behalf of AccelerometerService. The service reference
 * and the listener it subscribes are both fields of the owner, which the owner later uses to clean
 * up.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

/**
 * Hands the bound LocationService to AccelerometerService and subscribes its GPS listener.
 */
class LocationServiceConnection implements ServiceConnection {

    final AccelerometerService owner;

    LocationServiceConnection(final AccelerometerService owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder service) {
        // The cast assumes a LocationBinder, as returned for an in-process bind; any other binder
        // throws ClassCastException.
        LocationBinder binder = (LocationBinder) service;
        // Storing the service first lets onDestroy find it later to remove the callback and
        // unbind.
        owner.locationService = binder.getService();
        owner.locationService.addListener(owner.locationListener);
    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {
        // empty block
    }

}
