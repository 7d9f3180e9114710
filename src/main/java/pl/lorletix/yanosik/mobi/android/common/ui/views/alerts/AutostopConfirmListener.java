/*
 * Confirm button handler for an autostop alert. It calls onInformChanged, which opens the POI's
 * web page.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class AutostopConfirmListener implements View.OnClickListener {
    final AutostopAlertView owner;

    AutostopConfirmListener(AutostopAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onInformChanged();
    }
}
