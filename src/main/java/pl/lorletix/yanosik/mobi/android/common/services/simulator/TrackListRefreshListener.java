package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Requests the track list from the server again when onRefresh() is invoked.
 */
class TrackListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SimulatorTrackActivity activity;

    TrackListRefreshListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.networkService.get("http://203.0.113.11:8081/tg/api.php?method=get_tracks");
    }
}
