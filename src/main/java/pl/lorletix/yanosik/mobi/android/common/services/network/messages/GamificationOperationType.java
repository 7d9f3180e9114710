/*
 * Maps integer operation codes to POINT or GIFT, with UNKNOWN for unmatched values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

public enum GamificationOperationType {

    POINT(1),
    GIFT(2),
    UNKNOWN(-99);

    private final int value;

    GamificationOperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans every constant in declaration order. For example, 2 returns GIFT and 0 returns
     * UNKNOWN.
     */
    public static GamificationOperationType fromValue(int value) {
        for (GamificationOperationType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
