/*
 * Handles a dialog button by cancelling the dialog rather than dismissing it, so any cancel
 * listener set on that dialog also runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    CancelDialogListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
