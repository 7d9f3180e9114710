/*
 * When the cancel button is clicked, closes the danger-report dialog through its controller.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class DangerCancelClickListener implements View.OnClickListener
{
    final PoiDangerNotifyController controller;
    
    DangerCancelClickListener(final PoiDangerNotifyController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onClick(final View view) {
        this.controller.closeCancelDialog();
    }
}
