/*
 * Names six service states, each with a fixed integer code from 0 to 5, matching declaration
 * order, returned by getCode.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.enums;

public enum ObdServiceState {
    START(0),
    CONNECT(1),
    START_READING(2),
    SEND_SAMPLES(3),
    INITIALIZE(4),
    TEST(5);

    private final int code;

    private ObdServiceState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
