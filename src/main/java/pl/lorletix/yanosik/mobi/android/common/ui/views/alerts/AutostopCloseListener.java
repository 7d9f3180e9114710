/*
 * Close button handler for an autostop alert. It calls onRefresh, which requests a normal POI list
 * refresh.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class AutostopCloseListener implements View.OnClickListener {
    final AutostopAlertView owner;

    AutostopCloseListener(AutostopAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onRefresh();
    }
}
