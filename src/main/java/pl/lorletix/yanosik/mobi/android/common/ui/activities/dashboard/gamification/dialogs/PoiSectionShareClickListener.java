/*
 * Forwards a share-button click to the dialog's listener. dialog.listener is read at click time,
 * so a listener set after this object was built is still used.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.view.View;

class PoiSectionShareClickListener implements View.OnClickListener {
    final PoiSectionDialog dialog;

    PoiSectionShareClickListener(PoiSectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Fails if setListener was not called on the dialog.
        dialog.listener.showShareDialog();
    }
}
