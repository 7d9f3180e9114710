/*
 * Carries one connection-state event to the main thread, where it hands the event's state to
 * showState. Only onObdConnectionStateChanged posts it, after dropping repeated states.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStateHolder;

class StateChangeRunnable implements Runnable {

    final ObdConnectionFragment fragment;
    final ConnectionStateHolder stateEvent;

    StateChangeRunnable(ObdConnectionFragment fragment, ConnectionStateHolder stateEvent) {
        this.fragment = fragment;
        this.stateEvent = stateEvent;
    }

    @Override
    public void run() {
        fragment.showState(stateEvent.getState());
    }
}
