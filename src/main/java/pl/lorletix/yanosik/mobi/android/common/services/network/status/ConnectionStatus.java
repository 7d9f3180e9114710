/*
 * Maps each connection state to the int code carried in broadcasts, and maps a code back to its
 * state.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.status;

/**
 * Server connection state; the code travels as the "rst" extra of the status broadcasts.
 */
public enum ConnectionStatus {
    UNKNOWN(0),
    CONNECTED(1),
    DISCONNECTED(2);

    private final int code;

    ConnectionStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the three values in order; a code that matches none of them, such as 5, gives UNKNOWN
     * instead of an exception.
     */
    public static ConnectionStatus fromCode(int code) {
        for (ConnectionStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
