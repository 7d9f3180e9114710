/*
 * Binding callback for the track screen. It stores the network service on the activity and
 * registers the activity's network listener. It then loads the track list from tracks.json in app
 * storage when that file exists, or requests it from the server otherwise.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class TrackServiceConnection implements ServiceConnection {

    final SimulatorTrackActivity activity;

    TrackServiceConnection(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.networkService = ((LocalBinder) service).getService();
        // Added before any request so the get_tracks reply below can reach the activity's
        // listener.
        activity.networkService.addListener(activity.networkListener);

        // Only existence is checked through this File; the content is read through
        // StorageUtils.readFile under the name tracks.json, which TracksUpdateRunnable also
        // writes.
        final File tracks = new File(StorageUtils.getAppStorageDirectory(), "/tracks.json");

        // With a cached file the server is not asked here; only other requests, such as
        // TrackListRefreshListener's, fetch a newer list.
        if (tracks.exists()) {
            DebugLog.debug("SimulatorTrackActivity - tracks.json exists, reading from sdcard");
            try {
                activity.showTrackList(StorageUtils.readFile("tracks.json"));
            } catch (IOException e) {
                // On a read error the list is not shown and nothing is requested from the server.
                DebugLog.error(e);
            }
        } else {
            DebugLog.debug("SimulatorTrackActivity - tracks.json not exists, downloading from server");
            activity.networkService.get("http://203.0.113.11:8081/tg/api.php?method=get_tracks");
        }
    }
}
