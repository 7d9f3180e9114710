/*
 * Keeps process-wide connection state in static fields and announces changes through
 * LocalBroadcastManager. update marks the server as reachable and sends both the ping status and
 * the general status. PingService calls setPingStatus on its own schedule. The per-instance POI
 * methods write the static poiStatus, so all instances share a single POI status.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.status;

import android.content.Intent;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

/**
 * Server status (statics, broadcast locally as "nerk_stu" and "ping_stu" with the code in "rst")
 * and, per instance, whether POI data has arrived for the current position.
 */
public class ConnectionStatusManager {

    public static ConnectionStatus currentStatus = ConnectionStatus.UNKNOWN;
    /**
     * Set from currentStatus, and only inside notifyStatusChanged.
     */
    public static ConnectionStatus status = ConnectionStatus.UNKNOWN;
    public static ConnectionStatus pingStatus = ConnectionStatus.UNKNOWN;
    public static ConnectionStatus poiStatus = ConnectionStatus.UNKNOWN;

    private Location poiLocation;

    public static void start() {
        notifyStatusChanged();
    }

    /**
     * A reply came from the server.
     */
    public static void update() {
        currentStatus = ConnectionStatus.CONNECTED;
        setPingStatus(ConnectionStatus.CONNECTED);
        notifyStatusChanged();
    }

    static void setPingStatus(ConnectionStatus value) {
        pingStatus = value;
        broadcast("ping_stu", value);
    }

    public static void notifyStatusChanged() {
        status = currentStatus;
        broadcast("nerk_stu", currentStatus);
    }

    private static void broadcast(String action, ConnectionStatus value) {
        // Without an application context nothing is broadcast, but the caller has already updated
        // the static field.
        if (MainApplication.getContext() != null) {
            LocalBroadcastManager.getInstance(MainApplication.getContext())
                    .sendBroadcast(new Intent(action).putExtra("rst", value.getCode()));
        }
    }

    public void updateLocation(Location location) {
        poiLocation = location;
        poiStatus = ConnectionStatus.CONNECTED;
    }

    public void reset() {
        poiLocation = null;
        poiStatus = ConnectionStatus.DISCONNECTED;
    }

    /**
     * This method can only downgrade the status: with no location stored since the last reset it
     * sets DISCONNECTED, and otherwise it leaves poiStatus unchanged.
     */
    public void trackLocation(Location location) {
        if (poiLocation == null) {
            poiStatus = ConnectionStatus.DISCONNECTED;
        }
    }
}
