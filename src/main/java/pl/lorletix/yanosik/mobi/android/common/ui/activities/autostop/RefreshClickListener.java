/*
 * Re-requests the user's messages and tracks when the refresh button is clicked. It shows the
 * progress view first, and does nothing while the activity has no bound service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.view.View;

class RefreshClickListener
        implements
        View.OnClickListener {

    final AutostopTracksActivity activity;

    RefreshClickListener(AutostopTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.autostopService != null) {
            // Unlike the initial connection, the list stays visible while the progress view is
            // shown.
            activity.progressView.setVisibility(View.VISIBLE);
            activity.autostopService.sendGetMyMessages();
            activity.autostopService.sendGetMyTracks();
        }
    }
}
