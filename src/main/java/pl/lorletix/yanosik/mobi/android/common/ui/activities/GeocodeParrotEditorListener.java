/*
 * Starts a destination search when the keyboard Go action fires and consumes that action. Every
 * other action returns false for default handling.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class GeocodeParrotEditorListener implements TextView.OnEditorActionListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotEditorListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Null is passed as the argument, so onSearchDestination must accept null.
            activity.onSearchDestination(null);
            return true;
        }
        return false;
    }
}
