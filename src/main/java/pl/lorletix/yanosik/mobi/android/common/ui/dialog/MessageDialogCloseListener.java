/*
 * Handler for the positive button: it stops the auto-close countdown before it cancels the dialog,
 * so the countdown will not try to close it later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

class MessageDialogCloseListener implements DialogInterface.OnClickListener
{
    final MessageDialog messageDialog;
    
    MessageDialogCloseListener(final MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.messageDialog.cancelCloseThread();
        dialogInterface.cancel();
    }
}
