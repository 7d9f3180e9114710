/*
 * Handles a tap on an alert: it tells the owner's state listener about the click, if one is set,
 * then asks the owner to expand.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

/**
 * Click listener
 */
class AlertClickListener implements View.OnClickListener {
    final AbstractAlertView owner;

    AlertClickListener(AbstractAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.stateListener != null)
            owner.stateListener.onAlertClick(owner);
        owner.expand();
    }
}
