/*
 * Dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 * Cancelling also triggers the dialog's cancel listener, if one is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final AutostopTracksAdapter owner;

    CancelDialogListener(AutostopTracksAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
