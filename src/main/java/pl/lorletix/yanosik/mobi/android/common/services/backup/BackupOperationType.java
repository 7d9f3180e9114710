/*
 * Backup operation kinds, each with an int code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

public enum BackupOperationType {
    GET(2),
    SEND(1),
    UNKNOWN(666);

    private final int code;

    BackupOperationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear scan of the values; a code matching none gives UNKNOWN, so fromCode(1) is SEND and
     * fromCode(3) is UNKNOWN.
     */
    public static BackupOperationType fromCode(int code) {
        for (BackupOperationType operationType : values()) {
            if (operationType.getCode() == code) {
                return operationType;
            }
        }

        return UNKNOWN;
    }
}
