/*
 * Callbacks TrackInteractorImpl uses to deliver a track list, track details with their start time,
 * or a network error.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;

public interface TrackView {
    void showTracks(List<Track> tracks);

    void showError();

    void showTrackDetails(List<TrackData> result, long trackTimestamp);
}
