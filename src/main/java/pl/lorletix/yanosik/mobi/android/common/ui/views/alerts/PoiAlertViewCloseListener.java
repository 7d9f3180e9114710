/*
 * Click listener that ignores the clicked view and calls onRefresh on the PoiAlertView2 it was
 * built with.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class PoiAlertViewCloseListener implements View.OnClickListener {

    final PoiAlertView2 alert;

    PoiAlertViewCloseListener(PoiAlertView2 alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        alert.onRefresh();
    }
}
