/*
 * Handler for the link button: it stops the countdown and cancels the dialog, then opens the
 * dialog's url in WebViewActivity through MessageDialog.openPageFor.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

class MessageDialogLinkListener implements DialogInterface.OnClickListener
{
    final MessageDialog messageDialog;
    
    MessageDialogLinkListener(final MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.messageDialog.cancelCloseThread();
        dialogInterface.cancel();
        MessageDialog.openPageFor(this.messageDialog, this.messageDialog.url);
    }
}
