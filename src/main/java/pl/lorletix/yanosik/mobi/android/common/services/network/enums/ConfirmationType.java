/*
 * Three confirmation kinds coded 0 to 2. There is no UNKNOWN fallback and no reverse lookup.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ConfirmationType {
    NOTIFY(0),
    CONFIRM(1),
    CANCEL(2);

    private final int code;

    ConfirmationType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
