/*
 * Calls onTrackEditFailed on one AutostopRouteListener; NetworkListener posts it when a track-edit
 * request is reported through onRequest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class TrackEditTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopRouteListener listener;
    
    TrackEditTask(NetworkListener networkListener, AutostopRouteListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onTrackEditFailed();
    }
}
