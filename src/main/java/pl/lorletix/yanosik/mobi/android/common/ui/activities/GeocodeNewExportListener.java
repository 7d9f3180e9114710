/*
 * Exports the activity's favourite and history items through its location helper, then closes the
 * dialog that offered the export.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GeocodeNewExportListener implements View.OnClickListener {

    final GeocodeNewActivity activity;
    final Dialog dialog;

    GeocodeNewExportListener(final GeocodeNewActivity geocodeNewActivity,
                             final Dialog dialogWindow) {
        this.activity = geocodeNewActivity;
        this.dialog = dialogWindow;
    }

    @Override
    public void onClick(View v) {
        // The confirmation toast is shown only when exportTracks wrote the file.
        if (activity.locationHelper.exportTracks(activity.favouriteItems, activity.historyItems))
            Toast.makeText(activity.activityRef, StringRes.geocode_tracks_export_dialog,
                    Toast.LENGTH_LONG).show();
        // The dialog closes in both outcomes, so a failed export just closes it with no message.
        dialog.dismiss();
    }
}
