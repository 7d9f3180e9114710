/*
 * Numeric codes for client platforms; UNKNOWN uses -666, outside the other codes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ClientPlatform {
    ANDROID(1),
    WP(2),
    IOS(3),
    UNKNOWN(-666);

    final int code;

    ClientPlatform(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
