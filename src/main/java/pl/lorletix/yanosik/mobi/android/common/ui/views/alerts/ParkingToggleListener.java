/*
 * Top-left button handler for parking alerts. It collapses the alert when it is expanded and does
 * nothing otherwise.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

class ParkingToggleListener implements View.OnClickListener {
    final ParkingAlertView owner;

    ParkingToggleListener(ParkingAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.expanded) {
            owner.collapse();
        }
    }
}
