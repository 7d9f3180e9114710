/*
 * Resets the search field: a new GeocodeAdapter replaces the old one, the drop-down is closed, and
 * the window is set to keep the soft keyboard visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.view.WindowManager;

import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeAdapter;

class GeocodeParrotResetListener implements View.OnClickListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotResetListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onClick(final View v) {
        // A new adapter discards the old suggestions instead of clearing them in place. The
        // activity fills both constructor arguments.
        activity.adapter = new GeocodeAdapter(activity, activity);
        activity.searchField.setAdapter(activity.adapter);
        activity.searchField.dismissDropDown();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
