/*
 * Cancel button handler for an autostop alert. It calls the owner's onDismissed, which dials the
 * autostop user.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class AutostopCancelListener implements View.OnClickListener {
    final AutostopAlertView owner;

    AutostopCancelListener(AutostopAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onDismissed();
    }
}
