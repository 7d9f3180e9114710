/*
 * Click handler that finishes TrackStatisticsActivity, closing the screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class TrackStatisticsCloseListener implements View.OnClickListener {

    final TrackStatisticsActivity activity;

    TrackStatisticsCloseListener(TrackStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
