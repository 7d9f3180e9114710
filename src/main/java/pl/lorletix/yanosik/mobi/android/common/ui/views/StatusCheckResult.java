package pl.lorletix.yanosik.mobi.android.common.ui.views;

/**
 * Result of a status check.
 */
enum StatusCheckResult {
    /**
     * Ordinals feed ResultSwitchMap, which reads them at runtime.
     */
    OK,
    NO_GPS,
    NO_INTERNET,
    NO_POI,
    UNKNOWN;
}
