/*
 * Result codes for an offer request, mapped both ways, with UNKNOWN as the fallback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum OfferResultCode {

    OK(0),
    ERROR(1),
    OFFER_PROCESSING(2),
    TIMEOUT_WS_CUK(3),
    UNKNOWN(666);

    private final int code;

    OfferResultCode(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Scans values(). An unmatched code such as 4 returns UNKNOWN rather than null.
     */
    public static OfferResultCode fromCode(int code) {
        for (OfferResultCode result : OfferResultCode.values()) {
            if (result.getCode() == code) {
                return result;
            }
        }

        return UNKNOWN;
    }
}
