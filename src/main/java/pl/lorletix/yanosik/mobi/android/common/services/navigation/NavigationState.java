/*
 * Three navigation states, each with a fixed int that stands for the state when it is sent.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

/**
 * Navigation state, broadcast as its value in the "nav_s_ex" extra.
 */
public enum NavigationState {
    INACTIVE(0), WAITING(1), NAVIGATING(2);

    private final int value;

    NavigationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown values read as INACTIVE.
     */
    public static NavigationState fromValue(int value) {
        // Linear scan of values(): 2 gives NAVIGATING, while 7 or -1 match nothing and fall
        // through to the default.
        for (NavigationState state : values()) {
            if (state.value == value) return state;
        }
        return INACTIVE;
    }
}
