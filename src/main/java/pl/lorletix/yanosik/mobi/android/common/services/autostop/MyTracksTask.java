/*
 * Calls onMyTracksRequested on one MyTracksListener; NetworkListener posts it to the main thread
 * when a my-tracks request is reported.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class MyTracksTask implements Runnable {
    
    final NetworkListener networkListener;
    final MyTracksListener listener;
    
    MyTracksTask(NetworkListener networkListener, MyTracksListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onMyTracksRequested();
    }
}
