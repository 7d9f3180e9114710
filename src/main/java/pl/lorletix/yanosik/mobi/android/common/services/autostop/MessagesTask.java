/*
 * Calls onMessagesRequested on one AutostopMessageListener; NetworkListener posts it to the main
 * thread when a get-messages request is reported.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

class MessagesTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopMessageListener listener;
    
    MessagesTask(NetworkListener networkListener, AutostopMessageListener listener) {
        this.networkListener = networkListener;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        listener.onMessagesRequested();
    }
}
