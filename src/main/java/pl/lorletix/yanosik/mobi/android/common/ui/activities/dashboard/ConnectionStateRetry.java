/*
 * Re-sends the dashboard's current connected flag through onConnectionStateChanged.
 * ConnectionStateNotifier schedules it when no widget views were present yet.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ConnectionStateRetry implements Runnable {

    final ConnectionStateNotifier notifier;

    ConnectionStateRetry(ConnectionStateNotifier connectionStateNotifier) {
        notifier = connectionStateNotifier;
    }

    @Override
    public void run() {
        notifier.control.onConnectionStateChanged(notifier.control.connected);
    }
}
