/*
 * Contract for the track list screen: register, pick a track, go back, unregister.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;

public interface TrackSelectionContract{

    void register();

    void selectTrack(Track track);

    void unregister();

    void navigateBack();
}
