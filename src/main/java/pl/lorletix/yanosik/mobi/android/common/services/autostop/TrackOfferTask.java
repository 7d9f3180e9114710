/*
 * Calls onTrackStateError on one TrackStateListener; NetworkListener posts it when a track-offer
 * request is reported through onRequest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class TrackOfferTask implements Runnable {
    
    final NetworkListener networkListener;
    final TrackStateListener listener;
    
    TrackOfferTask(NetworkListener networkListener, TrackStateListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onTrackStateError();
    }
}
