/*
 * Mutable holder for one connection state. It starts as CONNECTING until setState replaces it.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

public class ConnectionStateHolder {
    private ConnectionState state = ConnectionState.CONNECTING;

    public void setState(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
