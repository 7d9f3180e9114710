/*
 * Connection states with fixed integer codes. fromCode turns a code back into a state.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

public enum ConnectionState {
    CONNECTING(0),
    CONNECTED(1),
    FAIL(2),
    UNKNOWN(3);

    private int lastCode = -1;
    private final int code;

    ConnectionState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ConnectionState fromCode(int state) {
        // Any code other than 0, 1 or 2 maps to FAIL, so this method never returns UNKNOWN.
        ConnectionState r = FAIL;

        switch(state) {
            case 0: r = CONNECTING; break;
            case 1: r = CONNECTED; break;
            case 2: r = FAIL; break;
        }

        return r;
    }
}
