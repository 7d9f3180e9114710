/*
 * Click handler for the search field: it sets the window to keep the soft keyboard visible and
 * opens the suggestion drop-down.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.view.WindowManager;

class GeocodeNewFocusListener implements View.OnClickListener {

    final GeocodeNewActivity activity;

    GeocodeNewFocusListener(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        activity.searchEdit.showDropDown();
    }
}
