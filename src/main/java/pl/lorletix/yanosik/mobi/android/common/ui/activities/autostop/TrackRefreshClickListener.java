/*
 * Refresh button handler: while the activity has a bound service it shows the progress view and
 * asks the service for messages again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.view.View;

class TrackRefreshClickListener implements View.OnClickListener {
    final AutostopTrackDetailsActivity activity;

    TrackRefreshClickListener(AutostopTrackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while unbound; otherwise the progress view stays visible until a message
        // callback hides it.
        if (activity.service != null) {
            activity.progressView.setVisibility(View.VISIBLE);
            activity.service.sendGetMyMessages();
        }
    }
}
