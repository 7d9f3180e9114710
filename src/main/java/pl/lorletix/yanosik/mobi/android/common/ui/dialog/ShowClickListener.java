package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

/**
 * Passes the show button's tap to the listener's onShowRequested, then closes the dialog.
 */
class ShowClickListener implements View.OnClickListener {
    final TrackChooserDialog dialog;

    ShowClickListener(TrackChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onShowRequested();
        dialog.dismiss();
    }
}
