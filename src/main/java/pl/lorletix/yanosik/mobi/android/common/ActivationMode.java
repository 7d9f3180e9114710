/*
 * Registration modes, each tied to a fixed integer code that getValue returns.
 */
package pl.lorletix.yanosik.mobi.android.common;

/**
 * Tryb rejestracji.
 */
public enum ActivationMode {
    REGISTER_ONLY(1),
    HIDE_SKIP(2),
    UNKNOWN(666);

    private final int val;

    ActivationMode(int value){
        val=value;
    }

    public int getValue() {
        return val;
    }
}
