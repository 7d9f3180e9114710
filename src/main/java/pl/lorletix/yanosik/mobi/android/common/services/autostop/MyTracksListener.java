/*
 * Told when a request for the user's own tracks starts, then given the list of AutostopRoute it
 * returned.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

/**
 * Callbacks for the request of the user's own autostop tracks.
 */
public interface MyTracksListener {

    void onMyTracksRequested();

    void onMyTracksReceived(List<AutostopRoute> tracks);
}
