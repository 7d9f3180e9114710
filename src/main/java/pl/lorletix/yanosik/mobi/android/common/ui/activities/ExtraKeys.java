/*
 * Constant keys only; sender and receiver must use the same constant in putExtra and the matching
 * get call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

/**
 * Names of the intent extras that pass a position, a screen to open or a search text between
 * screens.
 */
public class ExtraKeys {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String OPEN_ACTIVITY = "open_activity";
    public static final String SEARCH_TEXT = "search_text";
}
