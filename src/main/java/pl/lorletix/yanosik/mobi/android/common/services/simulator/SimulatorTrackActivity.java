/*
 * Settings screen for picking a simulator track. It binds HttpNetworkService for track data and
 * shows the parsed track list in a swipe-to-refresh ListView. A selected track's points are drawn
 * as checkpoints on a minimap fitted to their bounds. Helper listener classes receive this
 * activity and call back into its package-visible fields and methods, such as showTrackList,
 * showTrack, saveTrack and readTrack. Tracks are cached as JSON files under tracks/, and a
 * saved-tracks file can be appended to a downloaded list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorScheme;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

public class SimulatorTrackActivity extends SettingsBaseActivity {

    private MinimapController mapView;
    ListView trackList;
    private Context context = this;
    String loadedTrack;
    String pendingTrack;
    String trackName;
    static boolean initialLoad = true;
    SwipeRefreshLayout swipeRefresh;
    HttpNetworkService networkService;
    private Button reverseButton;
    private boolean serviceBound;
    SlidingPaneLayout slidingPane;
    boolean reversed = false;

    private ServiceConnection networkConnection = new TrackServiceConnection(this);
    NetworkListener networkListener = new TracksResponseListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_simulator_track);
        setTitle("Simulator Track");

        mapView = new MinimapController(this);
        mapView.setColorScheme(ColorScheme.GRAY.create());
        mapView.setZoomButtonsEnabled(false);

        swipeRefresh = (SwipeRefreshLayout) findViewById(ResourceIds.swipe_container);
        swipeRefresh.setOnRefreshListener(new TrackListRefreshListener(this));
        swipeRefresh.setColorScheme(android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The list starts in the refreshing state; showTrackList clears it only after a successful
        // parse.
        swipeRefresh.setRefreshing(true);

        slidingPane = (SlidingPaneLayout) findViewById(ResourceIds.pane);
        slidingPane.openPane();

        reverseButton = (Button) findViewById(ResourceIds.simulator_reverseOrder);
        reverseButton.setOnClickListener(new SortClickListener(this));

        trackList = (ListView) findViewById(ResourceIds.simulator_trackList);
        trackList.setOnItemClickListener(new TrackItemClickListener(this));

        // The bind result is kept so that onDestroy unbinds only a connection that was requested
        // successfully.
        serviceBound = bindService(new Intent(this, HttpNetworkService.class), networkConnection, Context.BIND_AUTO_CREATE);

        Button refreshBtn = (Button) findViewById(ResourceIds.simulator_refreshBtn);
        refreshBtn.setOnClickListener(new RefreshTrackClickListener(this));
        Button launchBtn = (Button) findViewById(ResourceIds.simulator_launchBtn);
        launchBtn.setOnClickListener(new StartSimulationClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map resources are released on every destroy, whether or not the service was bound.
        mapView.release();

        if (serviceBound) {
            // The listener is removed only when a service reference has been stored; unbinding
            // still happens either way.
            if (networkService != null) {
                networkService.removeListener(networkListener);
            }
            unbindService(networkConnection);
        }
    }

    void showTrackList(String jsonResponse) {
        try {
            List<SimulatorTrack> trackArray = TrackJsonParser.parseTracks(jsonResponse);
            trackList.setAdapter(new TrackListAdapter(this, context, trackArray));
            reverseButton.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
        } catch (JSONException e) {
            DebugLog.error(e);
        }
    }

    final void showTrack(String jsonTrack) {
        try {
            // Stored before parsing, so it holds the raw text even when parsing then fails.
            loadedTrack = jsonTrack;
            JSONArray trackArray = new JSONArray(jsonTrack);
            List<Checkpoint> checkpoints = new ArrayList<Checkpoint>();
            // Only lat and lon are read here; speed and bearing, which the service reads, are
            // ignored.
            for (int i = 0; i < trackArray.length(); i++) {
                JSONObject sampleObject = trackArray.getJSONObject(i);
                Checkpoint checkpoint = new Checkpoint();
                checkpoint.setCoordinates(new Coordinates(sampleObject.getDouble("lat"), sampleObject.getDouble("lon")));
                checkpoints.add(checkpoint);
            }
            // The bounds of all checkpoints set the visible region before the points are drawn.
            RouteBounds bounds = SummaryMapActivity.computeBounds(checkpoints);
            mapView.setVisibleRegion(bounds.getStart(), bounds.getEnd());
            mapView.setCheckpoints(checkpoints);

            findViewById(ResourceIds.simulator_info).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.simulator_buttons).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.simulator_progress).setVisibility(View.GONE);
            findViewById(ResourceIds.simulator_refreshBtn).setVisibility(View.VISIBLE);

        } catch (JSONException e) {
            DebugLog.error(e);
            Toast.makeText(this, "Błąd pobierania trasy", Toast.LENGTH_SHORT).show();
        }
    }

    void saveTrack(String name, String data) {
        try {
            // Files are named tracks/<name>.json, the same scheme readTrack and trackExists use.
            StorageUtils.writeFile("tracks/" + name + ".json", data);
        } catch (IOException e) {
            DebugLog.error(e);
        }
    }

    String readTrack(String name) {
        // Returns null when reading throws IOException, and whatever readFile returns otherwise.
        String data = null;
        try {
            data = StorageUtils.readFile("tracks/" + name + ".json");
        } catch (IOException e) {
            DebugLog.error(e);
        }
        return data;
    }

    /**
     * Appends each object of the saved-tracks array to the end of the loaded array and returns the
     * merged JSON text. Example: a loaded array of 3 tracks and a saved array of 2 gives 5 tracks,
     * with the saved ones last. If the file can't be read, either text is not a JSON array, or an
     * element isn't an object, the input string is returned unchanged. This holds because
     * loadedTracks is reassigned only after the loop completes.
     */
    final String mergeSavedTracks(String loadedTracks) {
        try {
            String savedTracksJson = StorageUtils.readFile("/saved-tracks/savedTracks.json");
            JSONArray tracks = new JSONArray(loadedTracks);
            JSONArray savedTracks = new JSONArray(savedTracksJson);
            for (int i = 0; i < savedTracks.length(); i++) {
                tracks.put(savedTracks.getJSONObject(i));
            }
            loadedTracks = tracks.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return loadedTracks;
    }

    final boolean trackExists(String name) {
        // File(parent, child) resolves the leading slash against the parent, so this checks
        // tracks/<name>.json inside the app storage directory.
        return new File(StorageUtils.getAppStorageDirectory(), "/tracks/" + name + ".json").exists();
    }
}
