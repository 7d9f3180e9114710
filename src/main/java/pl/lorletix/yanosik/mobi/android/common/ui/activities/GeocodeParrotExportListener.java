/*
 * Exports the activity's favourite and recent lists through its route tracker, shows a toast on
 * success, and then closes the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GeocodeParrotExportListener implements View.OnClickListener {

    final GeocodeParrotActivity activity;
    final Dialog dialog;

    GeocodeParrotExportListener(final GeocodeParrotActivity geocodeParrotActivity,
                                final Dialog dialogDecision) {
        this.activity = geocodeParrotActivity;
        this.dialog = dialogDecision;
    }

    @Override
    public void onClick(final View v) {
        // Favourites are passed first and recent second. The toast is shown only when the file
        // was written.
        if (activity.routeTracker.exportTracks(activity.favouritesList, activity.recentList))
            Toast.makeText(activity.context, StringRes.geocode_tracks_export_dialog,
                    Toast.LENGTH_LONG).show();
        // Dismissal runs in both outcomes, so after a failed export the dialog closes with no
        // message.
        dialog.dismiss();
    }
}
