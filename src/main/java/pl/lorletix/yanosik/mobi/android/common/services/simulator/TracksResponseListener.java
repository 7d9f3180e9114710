/*
 * Routes network results for the track screen to the UI thread. Failures show a connection toast,
 * get_tracks replies update the list, and single-track replies are handed on with the id cut from
 * the request URL.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TracksResponseListener implements NetworkListener {

    final SimulatorTrackActivity activity;

    TracksResponseListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String failure) {
        activity.runOnUiThread(new ConnectionErrorRunnable(this));
    }

    @Override
    public void onCompleted(String response, String cookiesHeader, String checksumHeader, String url) {
        DebugLog.debug("SimulatorTrackActivity - onCompleted url: " + url);
        // "method=get_tracks" does not occur in a single-track URL, since there get_track is
        // followed by &, so the two branches cannot both match; replies for other methods are
        // ignored.
        if (url.contains("method=get_tracks")) {
            activity.runOnUiThread(new TracksUpdateRunnable(this, response));
        } else if (url.contains("method=get_track&track_id=")) {
            // The id is everything after the first track_id=, so ...get_track&track_id=42 gives
            // "42"; the response text becomes the runnable's trackId argument and the extracted id
            // its downloadedId.
            activity.runOnUiThread(new TrackDownloadedRunnable(this, response,
                    url.substring(url.indexOf("track_id=") + "track_id=".length())));
        }
    }

    @Override
    public void onBinary(byte[] data, String cookiesHeader, String checksumHeader) {
    }
}
