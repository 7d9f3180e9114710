/*
 * Click handler for a route row's call button. It prefixes the stored number with the tel: scheme,
 * so 123 becomes tel:123, and starts ACTION_DIAL from the adapter's context. ACTION_DIAL only
 * opens the dialler, so the user still confirms the call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialler prefilled with the row's phone number.
 */
class RouteCallClickListener implements View.OnClickListener {

    final AutostopTracksAdapter owner;
    final String phoneNumber;

    RouteCallClickListener(AutostopTracksAdapter owner, String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        owner.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
