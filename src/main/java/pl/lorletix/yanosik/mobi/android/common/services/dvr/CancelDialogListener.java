/*
 * Negative button of the save dialog: it leaves the oldest saved recording in place and does not
 * configure the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DvrController controller;

    CancelDialogListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel only closes the dialog
    }
}
