/*
 * When the cancel button in the pending-report dialog is clicked, asks PoiNotifier to cancel the
 * report, then resets and dismisses the dialog through its controller, in that order.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiCancelClickListener implements View.OnClickListener
{
    final PoiCancelDialogController controller;
    
    PoiCancelClickListener(final PoiCancelDialogController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onClick(final View view) {
        DebugLog.debug("PoiCancelDialogControler - cancelButtonListener()");
        PoiNotifier.cancelPoi();
        this.controller.cancelDialog();
    }
}
