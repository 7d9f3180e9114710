/*
 * Wraps a single Track given at construction; getTrack returns that same object, and there is no
 * setter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.events;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;

public class TrackHolder {

    private Track track;

    public TrackHolder(Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }
}
