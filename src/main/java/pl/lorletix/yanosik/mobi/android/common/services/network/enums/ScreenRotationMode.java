/*
 * Screen rotation settings with a hard-coded mapping from integer codes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ScreenRotationMode {
    DISABLED(0),
    ENABLED(1),
    ENABLED_AND_ROTATED(2);

    private final int code;

    ScreenRotationMode(int code) {
        this.code = code;
    }

    /**
     * Checks the two known codes directly. Any other value, such as 0, -1 or 5, falls back to
     * DISABLED.
     */
    public static ScreenRotationMode fromCode(int code) {
        if (code == 1) {
            return ENABLED;
        } else if (code == 2) {
            return ENABLED_AND_ROTATED;
        } else {
            return DISABLED;
        }
    }
}
