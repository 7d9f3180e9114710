/*
 * Supplies the track screen. Track details come from the local sample database when stored;
 * otherwise a network request is sent and the answer arrives through the Otto @Subscribe handler.
 * Track lists are always requested from the network and, when the answer arrives, merged with the
 * locally stored tracks of the same day. The view is given at construction and receives every
 * result or error. register must be called before requests are made, or their responses never
 * reach this instance.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TimestampMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TracksResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GetObdTrackDetailsResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;

public class TrackInteractorImpl implements TrackInteractor {

    private Bus eventBus;
    private ObdSamplesDbHelper obdService;
    private TrackView view;
    /**
     * Start time from the latest loadTrackDetails call that went to the network; it is handed to
     * the view with the next details response.
     */
    private long trackTimestamp;
    /**
     * Used only by mergeTracks to order the merged list.
     */
    private Comparator<Track> trackComparator = new TrackStartDateComparator(this);

    public TrackInteractorImpl(Bus eventBus, ObdSamplesDbHelper obdService, TrackView view) {
        this.eventBus = eventBus;
        this.obdService = obdService;
        this.view = view;
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        // Must follow a register call; unlike StatisticsInteractorImpl, bus exceptions are not
        // caught here.
        eventBus.unregister(this);
    }

    @Override
    public boolean loadTrackDetails(String trackId, long trackStartTs) {
        // Returns true when details were shown at once from the database; false means a request
        // was sent and showTrackDetails comes later. An empty stored list is treated like a
        // missing one.
        boolean showingData = false;
        List<TrackData> trackDatas = obdService.getTrackData(trackId);
        if (trackDatas != null && trackDatas.size() > 0) {
            view.showTrackDetails(trackDatas, trackStartTs);
            showingData = true;
        } else {
            // Saved before the request so the response handler can pass this start time to the
            // view.
            this.trackTimestamp = trackStartTs;
            requestTrackDetails(trackId);

        }
        return showingData;
    }

    @Override
    public boolean loadTrackList(Calendar day) {
        requestTrackList(day);
        // Always false, because the list is shown only once the network response arrives.
        return false;
    }

    @Override
    public List<TrackData> getLastTrackData() {
        List<TrackData> trackDatas = null;
        List<String> trackIds = obdService.getTrackIds();
        if (trackIds != null && trackIds.size() > 0) {
            // The first id returned by getTrackIds is used; the result stays null when there are
            // no ids.
            String lastTrackId = trackIds.get(0);
            trackDatas = obdService.getTrackData(lastTrackId);
        }
        return trackDatas;
    }

    @Override
    public long getSyncTimeSeconds() {
        // Milliseconds to seconds by integer division: 1700000123456 becomes 1700000123.
        long ts = obdService.getLastTrackTime() / 1000;
        return ts;
    }

    @Subscribe
    public void onNewNetworkEvent(NetworkResponse networkResponse) {
        // Every matching response on the bus is handled, since nothing in it identifies which
        // object sent the request.
        if (networkResponse.getPayload() instanceof TimestampMessage) {
            switch (networkResponse.getSource()) {
                case RECEIVED:
                    if (networkResponse.getMeta() instanceof TracksResponseMessage) {
                        TimestampMessage requestTimestamp = (TimestampMessage) networkResponse.getPayload();

                        List<Track> tracks = ((TracksResponseMessage) networkResponse.getMeta()).getTracks();
                        Calendar requestDate = Calendar.getInstance();
                        // The requested day is rebuilt from the payload's epoch seconds,
                        // multiplied as long into milliseconds, so local tracks are read for the
                        // same day the server answered for.
                        requestDate.setTimeInMillis(requestTimestamp.getTimestamp() * 1000L);
                        List<Track> localTracks = obdService.getTracksForDay(requestDate);
                        // A null local result shows the remote list unchanged and unsorted; an
                        // empty non-null one still goes through mergeTracks and is sorted.
                        if (localTracks != null) {
                            List<Track> resultTracks = mergeTracks(tracks, localTracks);
                            view.showTracks(resultTracks);
                        } else {
                            view.showTracks(tracks);
                        }
                    }
                    break;
                case FAIL:
                    view.showError();
                    break;
            }
        } else if (networkResponse.getPayload() instanceof GetObdTrackDetailsRequestMessage) {
            switch (networkResponse.getSource()) {
                case RECEIVED:
                    if (networkResponse.getMeta() instanceof GetObdTrackDetailsResponseMessage) {
                        GetObdTrackDetailsResponseMessage response = (GetObdTrackDetailsResponseMessage) networkResponse.getMeta();
                        // The single stored trackTimestamp is used, so when two detail requests
                        // overlap both responses get the later call's start time.
                        view.showTrackDetails(response.getTrackDatas(), trackTimestamp);
                    }
                    break;
                case FAIL:
                    view.showError();
                    break;
            }
        }
    }

    // Remote tracks take precedence; local tracks only fill in ids missing remotely.
    private List<Track> mergeTracks(List<Track> remoteTracks, List<Track> localTracks) {
        // Keyed by track id, so a repeated id within the remote list keeps its last entry.
        // Example: remote A and B with local B' and C give A, B and C, with B' dropped.
        Map<String, Track> trackById = new HashMap<>();
        for (Track track : remoteTracks) {
            trackById.put(track.getTrack_id(), track);
        }
        for (Track track : localTracks) {
            if (!trackById.containsKey(track.getTrack_id())) {
                trackById.put(track.getTrack_id(), track);
            }
        }
        // HashMap order is arbitrary, so the sort alone fixes the display order.
        List<Track> tracks = new ArrayList<>(trackById.values());
        Collections.sort(tracks, trackComparator);
        return tracks;
    }

    private void requestTrackDetails(String trackId) {
        GetObdTrackDetailsRequestMessage message = new GetObdTrackDetailsRequestMessage();
        message.setTrackId(trackId);
        // Sent with zero initial delay, unlike the 100 or 3000 used by StatisticsInteractorImpl.
        NetworkSender.sendWithInitialDelay(message, 3, 0, 0L);
    }

    private void requestTrackList(Calendar day) {
        TimestampMessage requestTimestamp = new TimestampMessage();
        // Epoch seconds of the day's instant; only that instant matters, not the Calendar's time
        // zone.
        requestTimestamp.setTimestamp(day.getTimeInMillis() / 1000);
        NetworkSender.sendWithInitialDelay(requestTimestamp, 3, 0, 0L);
    }


}
