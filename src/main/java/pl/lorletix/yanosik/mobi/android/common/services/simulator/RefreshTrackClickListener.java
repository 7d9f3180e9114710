/*
 * Refresh-button handler for the track detail panel. It shows the progress view, hides the button
 * and requests the selected track again from the server by its id.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class RefreshTrackClickListener implements View.OnClickListener {

    final SimulatorTrackActivity activity;

    RefreshTrackClickListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TrackItemClickListener sets initialLoad true only for tracks whose name lacks the _saved
        // prefix, so for any other track the click is ignored.
        if (SimulatorTrackActivity.initialLoad) {
            activity.findViewById(ResourceIds.simulator_progress).setVisibility(View.VISIBLE);
            activity.findViewById(ResourceIds.simulator_refreshBtn).setVisibility(View.GONE);
            activity.networkService.get("http://203.0.113.11:8081/tg/api.php?method=get_track&track_id="
                    + activity.trackName);
        }
    }
}
