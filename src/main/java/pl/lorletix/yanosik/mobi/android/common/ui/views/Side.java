/*
 * Sides with integer codes; fromCode returns the first constant whose code matches, and NONE for
 * any code that matches nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public enum Side {
    NONE(0), LEFT(1), RIGHT(2);

    public static Side fromCode(int code) {
        for (Side side : values()) {
            if (side.code == code) {
                return side;
            }
        }
        return NONE;
    }

    private int code;

    Side(int code) {
        this.code = code;
    }
}
