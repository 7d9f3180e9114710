/*
 * Calls onTrackStateOk on one TrackStateListener; NetworkListener posts it for an edit-simple
 * response with status 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class TrackOffersEmptyTask implements Runnable {
    
    final NetworkListener networkListener;
    final TrackStateListener listener;
    
    TrackOffersEmptyTask(NetworkListener networkListener, TrackStateListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onTrackStateOk();
    }
}
