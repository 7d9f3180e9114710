/*
 * Handles a tap on a list entry by filling the detail panel and showing the route. Tracks whose
 * name starts with _saved are read from /saved-tracks/<name>.json and shown at once, and
 * refreshing them does nothing. Other tracks are read from local storage when trackExists reports
 * them, which also records a pendingTrack path for starting; otherwise they are requested from the
 * server. In every case the sliding pane is closed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class TrackItemClickListener implements AdapterView.OnItemClickListener {

    final SimulatorTrackActivity activity;

    TrackItemClickListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // Cleared first so the refresh button does nothing while a saved track is shown; only the
        // other branch sets it back to true.
        SimulatorTrackActivity.initialLoad = false;
        final String trackName = ((SimulatorTrack) adapter.getAdapter().getItem(position)).getName();
        // Saved tracks are recognised only by the _saved prefix of their display name, not by
        // their id.
        if (!trackName.equals("") && trackName.startsWith("_saved")) {
            String file = null;
            try {
                // If reading fails, the stack trace is printed, loadedTrack keeps its previous
                // value and file stays null, and that null is what showTrack receives.
                file = StorageUtils.readFile("/saved-tracks/" + trackName + ".json");
                activity.loadedTrack = file;
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            final SimulatorTrack track = (SimulatorTrack) adapter.getAdapter().getItem(
                    position);
            // trackName holds the track id, not its display name; the refresh and download
            // requests append it as track_id.
            activity.trackName = track.getId();
            activity.findViewById(ResourceIds.simulator_info).setVisibility(View.GONE);
            activity.findViewById(ResourceIds.simulator_buttons).setVisibility(View.GONE);

            activity.findViewById(ResourceIds.simulator_refreshBtn).setOnClickListener(new NoOpClickListener(this));

            ((TextView) activity.findViewById(ResourceIds.simulator_name)).setText(track.getName());
            ((TextView) activity.findViewById(ResourceIds.simulator_distance)).setText(track.getDistance()
                    + " km");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // dateAdded is in seconds; widening to long before multiplying avoids int overflow, so
            // 1,500,000,000 s becomes 1,500,000,000,000 ms, formatted in the device's default time
            // zone.
            String date = sdf.format(new Date((long) track.getDateAdded() * 1000));
            ((TextView) activity.findViewById(ResourceIds.simulator_date)).setText(date);

            activity.showTrack(file);
            activity.slidingPane.closePane();
        } else {


            // Set true so the refresh button can request this track from the server again.
            SimulatorTrackActivity.initialLoad = true;
            final SimulatorTrack track = (SimulatorTrack) adapter.getAdapter().getItem(
                    position);
            activity.trackName = track.getId();
            activity.findViewById(ResourceIds.simulator_info).setVisibility(View.GONE);
            activity.findViewById(ResourceIds.simulator_buttons).setVisibility(View.GONE);
            ((TextView) activity.findViewById(ResourceIds.simulator_name)).setText(track.getName());
            ((TextView) activity.findViewById(ResourceIds.simulator_distance)).setText(track.getDistance()
                    + " km");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sdf.format(new Date((long) track.getDateAdded() * 1000));
            ((TextView) activity.findViewById(ResourceIds.simulator_date)).setText(date);

            if (activity.trackExists(activity.trackName)) {
                DebugLog.debug("SimulatorTrackActivity - " + activity.trackName
                        + ".json exists, reading from sdcard");
                activity.showTrack(activity.readTrack(activity.trackName));
                // pendingTrack is set only in this branch, so starting a stored track goes through
                // startLongTrack with this relative path.
                activity.pendingTrack = "tracks/" + activity.trackName + ".json";
            } else {
                DebugLog.debug("SimulatorTrackActivity - " + activity.trackName
                        + ".json not exists, downloading from server");
                // The reply arrives later; TrackDownloadedRunnable shows the route only if
                // trackName still equals the requested id, while the name, distance and date are
                // already shown.
                activity.networkService.get("http://203.0.113.11:8081/tg/api.php?method=get_track&track_id="
                        + track.getId());
            }
            activity.slidingPane.closePane();
        }
    }
}
