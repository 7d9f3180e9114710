/*
 * Calls onTrackStateError on one TrackStateListener; NetworkListener posts it for an edit-simple
 * response with any non-zero status.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class TrackOffersFailedTask implements Runnable {
    
    final NetworkListener networkListener;
    final TrackStateListener listener;
    
    TrackOffersFailedTask(NetworkListener networkListener, TrackStateListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onTrackStateError();
    }
}
