package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.support.v4.widget.bt;

/**
 * Requests the track list from the server again when a() is invoked.
 */
class TrackListRefreshListener implements bt {

    final SimulatorTrackActivity activity;

    TrackListRefreshListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.networkService.requestUrl("http://203.0.113.11:8081/tg/api.php?method=get_tracks");
    }
}
