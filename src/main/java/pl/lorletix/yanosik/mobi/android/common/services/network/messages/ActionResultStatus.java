/*
 * Maps integer result codes to OK, FAIL or FINISHED, with UNKNOWN for anything else.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

public enum ActionResultStatus {

    OK(0),
    FAIL(1),
    FINISHED(2),
    UNKNOWN(-99);

    private final int value;

    ActionResultStatus(int value) {
        this.value = value;
    }

    /**
     * Linear scan over all constants. For example, 2 gives FINISHED, while 7 matches none and
     * falls back to UNKNOWN.
     */
    public static ActionResultStatus fromValue(int value) {
        for (ActionResultStatus resultStatus : values()) {
            if (resultStatus.value == value) {
                return resultStatus;
            }
        }

        return UNKNOWN;
    }
}
