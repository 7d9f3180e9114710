/*
 * Click listener on an autostop row that dials the user through the adapter's context.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;

/**
 * Opens the dialler prefilled with the autostop user's number.
 */
class CallUserClickListener implements View.OnClickListener {

    final AutoStopPoiAdapter adapter;
    final AutoStopUser user;

    CallUserClickListener(AutoStopPoiAdapter adapter, AutoStopUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // A user without a phone number makes the click do nothing.
        if (user.getPhoneNumber() != null) {
            // ACTION_DIAL only opens the dialler with the number; the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhoneNumber()));
            adapter.getContext().startActivity(intent);
        }
    }
}
