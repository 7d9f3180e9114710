package pl.lorletix.yanosik.mobi.android.common.util;

/**
 * Enum zawierający mozliwe orientacje ekranu
 */
public enum Orientation {

    /**
     * automatyczny
     */
    AUTO(0),

    /**
     * pionowa
     */
    PORTRAIT(1),

    /**
     * pozioma
     */
    LANDSCAPE(2);

    private int value;

    private Orientation(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * @param value wartość enuma
     * @return enum o podanej wartości
     */
    public static Orientation fromValue(int value)
    {
        // Unknown values, e.g. 0 or 7, fall back to AUTO instead of failing. Only 1 and 2 map to
        // PORTRAIT and LANDSCAPE.
        for (Orientation r : values()) {
            if (r.getValue() == value) {
                return r;
            }
        }
        return AUTO;
    }

}
