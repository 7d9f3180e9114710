/*
 * Delivers a track-edit response to one AutostopRouteListener on the main thread: on status 0 it
 * passes the response's edit type to onTrackEdited, and otherwise it calls onTrackEditFailed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditResponse;

class TrackEditDeliveryTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopTrackEditResponse response;
    final AutostopRouteListener listener;
    
    TrackEditDeliveryTask(NetworkListener networkListener, AutostopTrackEditResponse response, AutostopRouteListener listener) {
        this.networkListener = networkListener;
        this.response = response;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // For example, status 0 with edit type ADD calls onTrackEdited(ADD), while any non-zero
        // status calls onTrackEditFailed.
        if (response.getStatus() == 0) {
            listener.onTrackEdited(response.getEditType());
        } else {
            listener.onTrackEditFailed();
        }
    }
}
