/*
 * Click handler for a search result row that passes its track id and phone number to the results
 * adapter's onCall callback, and does nothing when no callback is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class CallClickListener implements View.OnClickListener {

    final AutostopSearchResultsAdapter owner;
    final long trackId;
    final String phone;

    CallClickListener(AutostopSearchResultsAdapter owner, long trackId, String phone) {
        this.owner = owner;
        this.trackId = trackId;
        this.phone = phone;
    }

    @Override public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onCall(trackId, phone);
        }
    }
}
