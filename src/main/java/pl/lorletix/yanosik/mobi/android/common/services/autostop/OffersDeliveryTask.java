/*
 * Delivers an edit-short response to one AutostopServiceListener on the main thread:
 * onOfferConfirmed for status 0, and onOfferConfirmFailed for any other status.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditShortResponse;

class OffersDeliveryTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopTrackEditShortResponse response;
    final AutostopServiceListener listener;
    
    OffersDeliveryTask(NetworkListener networkListener, AutostopTrackEditShortResponse response, AutostopServiceListener listener) {
        this.networkListener = networkListener;
        this.response = response;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Only status 0 counts as success; for example, status 2 calls onOfferConfirmFailed.
        if (response.getStatus() == 0) {
            listener.onOfferConfirmed();
        } else {
            listener.onOfferConfirmFailed();
        }
    }
}
