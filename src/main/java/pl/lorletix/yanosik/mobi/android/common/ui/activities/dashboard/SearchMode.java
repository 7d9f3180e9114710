/*
 * Says which list the search shows, geocode results or history. SearchTextWatcher switches between
 * the two.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

enum SearchMode {
    GEOCODE,
    HISTORY
}
