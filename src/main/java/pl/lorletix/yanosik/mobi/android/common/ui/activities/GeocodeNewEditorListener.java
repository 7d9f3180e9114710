/*
 * On the keyboard Go action, opens the first pending suggestion from the suggestion adapter, if
 * there is one, calling openResult with true.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeNewEditorListener implements TextView.OnEditorActionListener {

    final GeocodeNewActivity activity;

    GeocodeNewEditorListener(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // With no pending suggestions nothing is opened, yet Go is still reported as handled
            // below.
            if (activity.suggestionAdapter.countPending() > 0) {
                GeocodeDescription description = activity.suggestionAdapter.getFirstPending();
                activity.openResult(description, true);
            }
            // True consumes Go; any other action returns false, so its default handling runs.
            return true;
        }
        return false;
    }
}
