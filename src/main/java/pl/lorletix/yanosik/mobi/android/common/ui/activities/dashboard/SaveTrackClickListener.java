/*
 * Handles a button of SaveTracksActivity's save-track dialog. It reads the track name from the
 * dialog's EditText and, if the name is non-empty, starts GeoJsonTrackService with the slot id and
 * name as extras, then dismisses the dialog. A blank or missing name starts nothing and does not
 * dismiss the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson.GeoJsonTrackService;

class SaveTrackClickListener implements DialogInterface.OnClickListener {

    final SaveTracksActivity activity;
    final View rootView;
    final int slotId;

    SaveTrackClickListener(SaveTracksActivity activity, View rootView, int slotId) {
        this.activity = activity;
        this.rootView = rootView;
        this.slotId = slotId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View trackNameView = rootView.findViewById(ResourceIds.dialog_trackName);
        // Starts empty, so a missing name view is treated the same as a blank name.
        String trackName = "";
        if(trackNameView != null) {
            trackName = ((EditText) trackNameView).getText().toString();
        }
        if(!TextUtils.isEmpty(trackName)) {
            Intent serviceIntent = new Intent(activity, GeoJsonTrackService.class);
            // The service reads these two extras under these exact keys; the slot id is the one
            // passed to the constructor.
            serviceIntent.putExtra("extra-id-slot", slotId);
            serviceIntent.putExtra("extra-track-name", trackName);
            activity.startService(serviceIntent);
            dialog.dismiss();
        }
    }

}
