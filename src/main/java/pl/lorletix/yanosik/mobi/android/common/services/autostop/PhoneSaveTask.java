/*
 * Calls onPhoneSaveFailed on one ConnectionErrorListener; NetworkListener posts it when a
 * save-phone request is reported through onRequest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class PhoneSaveTask implements Runnable {
    
    final NetworkListener networkListener;
    final ConnectionErrorListener listener;
    
    PhoneSaveTask(NetworkListener networkListener, ConnectionErrorListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onPhoneSaveFailed();
    }
}
