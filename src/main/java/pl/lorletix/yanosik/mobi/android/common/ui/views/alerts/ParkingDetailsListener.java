/*
 * Opens car park details for the bound parking alert, after notifying the state listener of the
 * click if one is set. The status message title, body and count are passed as the city, zone and
 * zone colour extras.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.CarParkDetailsActivity;

class ParkingDetailsListener implements View.OnClickListener {
    final ParkingAlertView owner;

    ParkingDetailsListener(ParkingAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.stateListener != null) {
            owner.stateListener.onAlertClick(owner);
        }
        Intent intent = new Intent(owner.getContext(), CarParkDetailsActivity.class);
        intent.putExtra("x-city", owner.getInformStatus().getMessageTitle());
        intent.putExtra("x-zone", owner.getInformStatus().getMessageBody());
        intent.putExtra("x-zone-color", owner.getInformStatus().getMessageCount());
        owner.getContext().startActivity(intent);
    }
}
