/*
 * Click handler that passes a user id to the search results adapter's onProfile callback, and does
 * nothing when no callback is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {
    final AutostopSearchResultsAdapter owner;
    final String userId;

    ProfileClickListener(AutostopSearchResultsAdapter owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onProfile(userId);
        }
    }
}
