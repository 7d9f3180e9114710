/*
 * Maps API versions to integer codes, with UNKNOWN carrying 666. Only constant-to-code lookup is
 * provided.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ApiVersion {

    VERSION_1(1),
    VERSION_2(2),
    UNKNOWN(666);

    private final int code;

    ApiVersion(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
