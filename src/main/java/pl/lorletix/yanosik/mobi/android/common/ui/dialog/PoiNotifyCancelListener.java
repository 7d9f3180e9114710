/*
 * When the POI notify dialog is cancelled, this stops its countdown and resets the controller to
 * the 30-second timeout, but does not call dismiss itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

class PoiNotifyCancelListener implements DialogInterface.OnCancelListener {
    final PoiNotifyDialogController owner;

    PoiNotifyCancelListener(PoiNotifyDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface arg0) {
        owner.countdownActive = false;
        owner.timeoutMillis = 30000L;
        // Catching Exception also covers a countdown that is already null. The field is cleared
        // either way.
        try {
            owner.countdown.stop();
        } catch (Exception e) {

        } finally {
            owner.countdown = null;

        }

    }
}
