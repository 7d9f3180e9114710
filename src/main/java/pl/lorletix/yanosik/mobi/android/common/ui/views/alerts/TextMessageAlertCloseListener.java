/*
 * Click listener that ignores the clicked view and calls onRefresh on its TextMessageAlertView,
 * which closes the alert through stateListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class TextMessageAlertCloseListener implements View.OnClickListener {

    final TextMessageAlertView alert;

    TextMessageAlertCloseListener(TextMessageAlertView alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        alert.onRefresh();
    }
}
