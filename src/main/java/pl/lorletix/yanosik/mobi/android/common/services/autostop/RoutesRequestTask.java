/*
 * Calls onSearchStarted on one TrackLocationListener; NetworkListener posts it when a track-search
 * request is reported.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class RoutesRequestTask implements Runnable {
    
    final NetworkListener networkListener;
    final TrackLocationListener listener;
    
    RoutesRequestTask(NetworkListener networkListener, TrackLocationListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onSearchStarted();
    }
}
