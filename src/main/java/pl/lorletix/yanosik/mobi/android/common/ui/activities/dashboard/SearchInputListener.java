/*
 * Reacts to text submission from an EditText on the dashboard by writing a debug log entry.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.common.ui.views.EditTextSubmitListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Nasłuchiwanie na wprowadzenie tekstu
 */
class SearchInputListener implements EditTextSubmitListener {
    /**
     * Dashboard activity this listener was created for; it is set once in the constructor.
     */
    final DashboardActivity activity;

    SearchInputListener(DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the edit text and its submitted string; the body only logs.
     */
    @Override
    public void onSubmit(EditText v, String text) {
        DebugLog.debug("DashboardActivity - searchInput onImeBack");
    }
}
