/*
 * When the dialog is shown and the activity has no trips, asks the activity to show the
 * empty-tracks hint for the stored view; with one or more trips it does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;
import android.view.View;

class HintDialogShowListener implements DialogInterface.OnShowListener {

    final AutostopTracksActivity owner;

    final View view;

    HintDialogShowListener(AutostopTracksActivity activity, View view) {
        owner = activity;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.trips.size() == 0) {
            owner.showEmptyTracksHint(view);
        }
    }
}
