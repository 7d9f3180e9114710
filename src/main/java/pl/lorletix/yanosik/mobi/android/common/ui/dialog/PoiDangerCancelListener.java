/*
 * When the danger dialog is cancelled, stops and clears the controller's timer so that the timer's
 * finish cannot close the dialog later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.DialogInterface;

class PoiDangerCancelListener implements DialogInterface.OnCancelListener
{
    final PoiDangerNotifyController controller;
    
    PoiDangerCancelListener(final PoiDangerNotifyController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        try {
            // The timer may already be null after closeCancelDialog. That exception is swallowed,
            // and the field is cleared either way.
            this.controller.timer.stop();
        }
        catch (Exception ex) {}
        finally {
            this.controller.timer = null;
        }
    }
}
