/*
 * Calls onOfferConfirmFailed on one AutostopServiceListener; NetworkListener posts it when an
 * offer-confirm request is reported through onRequest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class OfferConfirmTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopServiceListener listener;
    
    OfferConfirmTask(NetworkListener networkListener, AutostopServiceListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onOfferConfirmFailed();
    }
}
