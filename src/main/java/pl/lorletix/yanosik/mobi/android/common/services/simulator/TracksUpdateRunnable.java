/*
 * Applies a new track list on the UI thread. It shows a short toast that the list was updated, has
 * the activity merge saved tracks into the server JSON, shows the merged list and caches it as
 * tracks.json.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.widget.Toast;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class TracksUpdateRunnable implements Runnable {

    final TracksResponseListener responseListener;
    final String tracksJson;

    TracksUpdateRunnable(TracksResponseListener responseListener, String tracksJson) {
        this.responseListener = responseListener;
        this.tracksJson = tracksJson;
    }

    @Override
    public void run() {
        Toast.makeText(responseListener.activity, "Zaktualizowano list\u0119 tras",
                Toast.LENGTH_SHORT).show();
        // The merged text, not the raw server reply, is cached, so saved tracks appear when
        // TrackServiceConnection later reads tracks.json.
        final String mergedTracks = responseListener.activity.mergeSavedTracks(tracksJson);
        responseListener.activity.showTrackList(mergedTracks);
        try {
            // The write comes after showTrackList, so a write failure is only logged and the shown
            // list remains.
            StorageUtils.writeFile("tracks.json", mergedTracks);
        } catch (IOException e) {
            DebugLog.error(e);
        }
    }
}
