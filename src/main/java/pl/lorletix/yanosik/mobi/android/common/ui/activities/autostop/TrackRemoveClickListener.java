package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.view.View;

/**
 * Attached to the delete button, which this screen keeps invisible.
 */
class TrackRemoveClickListener implements View.OnClickListener {
    final AutostopTrackDetailsActivity activity;


    TrackRemoveClickListener(AutostopTrackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing; the remove button is hidden on this screen.
    }
}
