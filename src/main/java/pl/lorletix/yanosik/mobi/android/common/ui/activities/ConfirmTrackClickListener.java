/*
 * Dialog button handler that sends an offer for the track id captured at construction through the
 * activity's trip service, whichever button fired.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

class ConfirmTrackClickListener implements DialogInterface.OnClickListener {

    final AutostopTracksActivity owner;

    final long trackId;

    ConfirmTrackClickListener(AutostopTracksActivity activity, long id) {
        owner = activity;
        trackId = id;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.tripService.sendTrackOffer(trackId);
    }
}
