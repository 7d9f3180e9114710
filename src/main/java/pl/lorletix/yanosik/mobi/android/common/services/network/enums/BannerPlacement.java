/*
 * Banner placements with integer codes and a reverse lookup that falls back to UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum BannerPlacement {

    MAIN_BANNER_ORLEN(0),
    MAP_BANNER_ORLEN(1),
    UNKNOWN(666);

    private final int code;

    BannerPlacement(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Scans values() in declaration order. An unmatched code such as 5 returns UNKNOWN, never
     * null, and 666 also maps to UNKNOWN.
     */
    public static BannerPlacement fromCode(int code) {
        for (BannerPlacement result : BannerPlacement.values()) {
            if (result.getCode() == code) {
                return result;
            }
        }

        return UNKNOWN;
    }
}
