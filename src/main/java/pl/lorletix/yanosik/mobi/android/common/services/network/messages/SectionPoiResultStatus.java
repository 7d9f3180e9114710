/*
 * Maps integer section POI result codes to OK, FAIL or FINISHED, with UNKNOWN otherwise.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

public enum SectionPoiResultStatus {

    OK(0),
    FAIL(1),
    FINISHED(2),
    UNKNOWN(-99);

    private final int value;

    SectionPoiResultStatus(int value) {
        this.value = value;
    }

    /**
     * Linear scan over all constants. For example, 0 yields OK and -1 yields UNKNOWN.
     */
    public static SectionPoiResultStatus fromValue(int value) {
        for (SectionPoiResultStatus resultStatus : values()) {
            if (resultStatus.value == value) {
                return resultStatus;
            }
        }

        return UNKNOWN;
    }
}
