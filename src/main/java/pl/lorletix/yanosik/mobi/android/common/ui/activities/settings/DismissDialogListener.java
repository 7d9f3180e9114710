/*
 * Handles a dialog button by dismissing the dialog without cancelling it, so a cancel listener on
 * that dialog does not fire.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SoundPreferenceActivity activity;

    DismissDialogListener(final SoundPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
