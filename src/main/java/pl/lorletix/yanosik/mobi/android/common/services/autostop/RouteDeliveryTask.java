/*
 * Hands the tracks of a search response to one TrackLocationListener via onTracksFound;
 * NetworkListener posts one task per listener, all sharing the same response.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSearchUserTracksResponse;

class RouteDeliveryTask implements Runnable {
    
    final NetworkListener networkListener;
    final TrackLocationListener listener;
    final AutostopSearchUserTracksResponse response;
    
    RouteDeliveryTask(NetworkListener networkListener, TrackLocationListener listener, AutostopSearchUserTracksResponse response) {
        this.networkListener = networkListener;
        this.listener = listener;
        this.response = response;
    }
    
    @Override
    public void run() {
        listener.onTracksFound(response.getTracks());
    }
}
