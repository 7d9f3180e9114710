/*
 * Maps the integer attribute values 0 to 3 to image positions and back. getValue returns the
 * stored number, and fromValue searches values() in order.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

/**
 * Where Button places its image relative to its text (the drawablePosition attribute).
 */
public enum DrawablePosition {
    TOP(0), BOTTOM(1), LEFT(2), RIGHT(3);

    private final int value;

    DrawablePosition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give TOP. */
    public static DrawablePosition fromValue(int value) {
        for (DrawablePosition position : values()) {
            if (position.value == value) {
                return position;
            }
        }
        // Reached by any value outside 0 to 3, for example 7 or -1.
        return TOP;
    }
}
