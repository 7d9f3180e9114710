/*
 * Click listener that ignores the clicked view and calls onInformChanged on the PoiAlertView2 it
 * was built with.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class PoiAlertViewConfirmListener implements View.OnClickListener {

    final PoiAlertView2 alert;

    PoiAlertViewConfirmListener(PoiAlertView2 alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        alert.onInformChanged();
    }
}
