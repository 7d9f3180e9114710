/*
 * Maps sync operation codes to actions. UNKNOWN owns code 0, so fromCode returns UNKNOWN for 0 and
 * for any code other than 1, 2 or 3.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum SyncAction
{
    UNKNOWN(0),
    ADD(1),
    MODIFY(2),
    DELETE(3),;

    private int code;

    public static SyncAction fromCode(int code) {
        for (SyncAction value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    SyncAction(int code) {
        this.code = code;
    }
}
