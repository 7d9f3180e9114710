/*
 * Opens the phone dialer for the autostop user shown in a PoiAlertView when the cancel button,
 * relabelled as a call button, is clicked. ACTION_DIAL only fills in the number, and the user
 * still places the call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AutoStopCallClickListener implements View.OnClickListener {
    final PoiAlertView alertView;
    final AutoStopUser user;

    AutoStopCallClickListener(PoiAlertView alertView, AutoStopUser user){
        this.alertView = alertView;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        DebugLog.warning("AUTOSTOP cancelbutton enabeld"+alertView.cancelButton.isEnabled());
        // The button's enabled flag is the gate: showAlerts disables it when the number is empty,
        // and a disabled button or a null number does nothing.
        if (!alertView.cancelButton.isEnabled() || user.getPhoneNumber() == null)
            return;
        Intent callIntent = new Intent();
        callIntent.setAction(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + user.getPhoneNumber()));
        alertView.getContext().startActivity(callIntent);
    }
}
