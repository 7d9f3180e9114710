/*
 * When the undercover dialog is cancelled, this stops and clears its countdown. Unlike
 * closeCancelDialog, it leaves the active flag as it was.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

 class PoiUndercoverCancelListener implements DialogInterface.OnCancelListener {
    final PoiUndercoverNotifyDialogController owner;

    PoiUndercoverCancelListener(PoiUndercoverNotifyDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface arg0) {
        // Catching Exception also swallows the failure from a countdown that is already null.
        try {
            owner.countdown.stop();
        } catch (Exception e) {

        } finally {
            owner.countdown = null;

        }

    }
}
