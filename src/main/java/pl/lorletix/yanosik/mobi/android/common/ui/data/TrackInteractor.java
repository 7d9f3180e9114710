/*
 * Loads OBD tracks and track details for one screen; the boolean loads report whether data was
 * shown immediately or requested.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;

public interface TrackInteractor {
    void register();

    void unregister();

    boolean loadTrackDetails(String trackId, long trackStartTs);

    boolean loadTrackList(Calendar day);

    List<TrackData> getLastTrackData();

    long getSyncTimeSeconds();
}
