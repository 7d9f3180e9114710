/*
 * Drives the search list from the typed text. At three or more characters it switches from history
 * to geocode mode and scrolls to the top, posts the lower-cased query to the favourites adapter
 * and restarts the refresh timer. Clearing the field in geocode mode switches back to history.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.text.Editable;
import android.text.TextWatcher;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SearchTextWatcher implements TextWatcher {

    final DashboardControl control;

    SearchTextWatcher(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        DebugLog.debug("DashboardControl - afterTextChanged: " + editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        DebugLog.debug("DashboardControl - onTextChanged: " + charSequence);
        // Reads the field itself, lower-cased, rather than the callback's text. For example, "abc"
        // has length 3 and triggers a query, while "ab" changes nothing.
        final String search = control.searchEditText.getText().toString().toLowerCase();
        if (search.length() >= 3) {
            if (control.listMode == SearchMode.HISTORY) {
                control.searchList.smoothScrollToPosition(0);
                control.showGeocode();
            }
            control.activity.runOnUiThread(new SearchQueryRunnable(this, search));
            // Cancelling before starting restarts the timer from the beginning on each keystroke
            // that reaches three characters.
            control.refreshTimer.cancel();
            control.refreshTimer.start();
        }

        if (search.length() == 0 && control.listMode == SearchMode.GEOCODE)
            control.showHistory();
    }
}
