/*
 * Lists four recovery actions, each carrying a fixed integer code from 0 to 3 returned by getCode.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.enums;

public enum ObdRecoveryAction {
    STOP_SERVICE(0),

    RE_DISCOVER(1),

    RE_INITIALIZE(2),

    RE_CONNECT(3);

    private final int code;

    ObdRecoveryAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
