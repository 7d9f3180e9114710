/*
 * Builds an array once, at class load, that turns each StatusCheckResult ordinal into a fixed case
 * number: OK 1, NO_GPS 2, NO_INTERNET 3, NO_POI 4 and UNKNOWN 5.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

/**
 * Ordinal lookup used by switches over {@link StatusCheckResult}.
 */
class ResultSwitchMap {
    /**
     * Sized from values().length so every ordinal is a valid index; a slot that is never assigned
     * keeps 0.
     */
    static final int[] $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult = new int[StatusCheckResult.values().length];

    static {
        // Each entry sits in its own try so that a constant missing from the enum at run time
        // throws NoSuchFieldError only for that entry, leaving its slot at 0 while the rest are
        // still filled.
        try {
            $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult[StatusCheckResult.OK.ordinal()] =
                    1;
        } catch (NoSuchFieldError e) {
            // ignore it
        }
        try {
            $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult[StatusCheckResult.NO_GPS.ordinal()] =
                    2;
        } catch (NoSuchFieldError e) {
            // ignore it
        }
        try {
            $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult[StatusCheckResult.NO_INTERNET.ordinal()] =
                    3;
        } catch (NoSuchFieldError e) {
            // ignore it
        }
        try {
            $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult[StatusCheckResult.NO_POI.ordinal()] =
                    4;
        } catch (NoSuchFieldError e) {
            // ignore it
        }
        try {
            $SwitchMap$pl$lorletix$yanosik$mobi$android$common$ui$views$StatusCheckResult[StatusCheckResult.UNKNOWN.ordinal()] =
                    5;
        } catch (NoSuchFieldError e) {
            // ignore it
        }
    }
}
