package pl.lorletix.yanosik.mobi.android.common.services.obd.callback;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;

/**
 * Callback na nowy stan bazujący na eventbus.
 */
public interface ObdStateCallback {

    /**
     * Called by BusObdSubscription with the state from each non-null ConnectionStateHolder.
     */
    void onStateChanged(ConnectionState state);
}
