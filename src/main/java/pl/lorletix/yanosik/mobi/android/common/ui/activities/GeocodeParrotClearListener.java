/*
 * Clear handler for a decision dialog: it refreshes the activity's route groups and then dismisses
 * the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Dialog;
import android.view.View;

class GeocodeParrotClearListener implements View.OnClickListener {

    final GeocodeParrotActivity activity;
    final Dialog dialog;

    GeocodeParrotClearListener(final GeocodeParrotActivity geocodeParrotActivity,
                               final Dialog dialogDecision) {
        this.activity = geocodeParrotActivity;
        this.dialog = dialogDecision;
    }

    @Override
    public void onClick(final View v) {
        activity.refreshGroups();
        dialog.dismiss();
    }
}
