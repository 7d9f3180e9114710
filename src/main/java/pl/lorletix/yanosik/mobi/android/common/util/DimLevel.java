/*
 * Screen dimming levels, each tied to an int code from 0 to 2 that fromValue maps back.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

public enum DimLevel {
    NORMAL(0),
    PART_DIM(1),
    FULL_DIM(2);

    private int value;

    DimLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown codes fall back to NORMAL rather than null.
     */
    public static DimLevel fromValue(int v) {
        for (DimLevel dl : values()) {
            if (dl.value == v) return dl;
        }
        return NORMAL;
    }
}
