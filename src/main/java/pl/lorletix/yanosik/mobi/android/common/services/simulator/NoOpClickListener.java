/*
 * Click handler that does nothing; TrackItemClickListener puts it on the refresh button when a
 * saved track is shown, so refreshing has no effect there.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final TrackItemClickListener trackItemClickListener;

    NoOpClickListener(TrackItemClickListener trackItemClickListener) {
        this.trackItemClickListener = trackItemClickListener;
    }

    @Override
    public void onClick(View v) {
    }
}
