/*
 * Click handler for the POI notify dialog's cancel button. It closes the dialog through the
 * controller, which also stops the countdown and resets the timeout, and sends no report.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiNotifyNegativeListener implements View.OnClickListener {
    final PoiNotifyDialogController owner;

    PoiNotifyNegativeListener(PoiNotifyDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DebugLog.debug("PoiNotifyDialogControler - negativeButtonListener()");
        owner.closeCancelDialog();
    }
}
