/*
 * Passes the tracks of a my-tracks response to one MyTracksListener via onMyTracksReceived;
 * NetworkListener posts one task per listener, all sharing the same response object.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopMyTracksResponse;

class MyTracksDeliveryTask implements Runnable {
    
    final NetworkListener networkListener;
    final MyTracksListener listener;
    final AutostopMyTracksResponse response;
    
    MyTracksDeliveryTask(NetworkListener networkListener, MyTracksListener listener, AutostopMyTracksResponse response) {
        this.networkListener = networkListener;
        this.listener = listener;
        this.response = response;
    }
    
    @Override
    public void run() {
        listener.onMyTracksReceived(response.getTracks());
    }
}
