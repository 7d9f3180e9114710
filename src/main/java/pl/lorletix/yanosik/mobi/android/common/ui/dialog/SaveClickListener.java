/*
 * Passes a tap on the track chooser's save button to the dialog's listener as onSaveRequested,
 * then dismisses the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final TrackChooserDialog dialog;

    SaveClickListener(TrackChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onSaveRequested();
        dialog.dismiss();
    }
}
