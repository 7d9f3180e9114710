/*
 * Clear button handler for a dialog: it refreshes the activity's sections and then dismisses the
 * dialog it was built with.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Dialog;
import android.view.View;

class GeocodeNewClearListener implements View.OnClickListener {

    final GeocodeNewActivity activity;
    final Dialog dialog;

    GeocodeNewClearListener(final GeocodeNewActivity geocodeNewActivity,
                            final Dialog dialogWindow) {
        this.activity = geocodeNewActivity;
        this.dialog = dialogWindow;
    }

    @Override
    public void onClick(View v) {
        activity.refreshSections();
        dialog.dismiss();
    }
}
