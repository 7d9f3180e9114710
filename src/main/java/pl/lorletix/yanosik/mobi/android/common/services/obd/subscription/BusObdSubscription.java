/*
 * Forwards connection states posted on an Otto bus to a single callback, from start until stop.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.subscription;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStateHolder;
import pl.lorletix.yanosik.mobi.android.common.services.obd.callback.ObdStateCallback;

/**
 * Implementacja subskrypcji OBD
 *
 */
public class BusObdSubscription implements ObdSubscription {

    private Bus bus;
    private ObdStateCallback callback;

    public BusObdSubscription(Bus bus, ObdStateCallback callback) {
        this.bus = bus;
        this.callback = callback;
    }

    @Override
    public void start() {
        try {
            // Any IllegalArgumentException the bus throws here is ignored, so repeated or
            // unmatched start and stop calls do not fail.
            bus.register(this);
        } catch (IllegalArgumentException e) { }
    }

    @Override
    public void stop() {
        try {
            bus.unregister(this);
        } catch (IllegalArgumentException e) { }
    }

    @Subscribe
    public void onNewObdState(ConnectionStateHolder mapModelHolder) {
        // Null holders are dropped; otherwise the held state goes to the callback on the thread
        // that posted it.
        if(mapModelHolder != null) {
            callback.onStateChanged(mapModelHolder.getState());
        }
    }
}
