/*
 * Stores the messages and track offers of a get-messages response in AutostopDatabase, then tells
 * one AutostopMessageListener whether the response carried anything. NetworkListener posts one
 * such task per message listener to the main thread, and all of them share the same response.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.autostop.storage.AutostopDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class MessagesDeliveryTask implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopGetMessagesResponse response;
    final AutostopMessageListener listener;
    
    MessagesDeliveryTask(NetworkListener networkListener, AutostopGetMessagesResponse response, AutostopMessageListener listener) {
        this.networkListener = networkListener;
        this.response = response;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // The Context comes from the service through networkListener.service, and the database is
        // opened before any insert.
        AutostopDatabase db = AutostopDatabase.getInstance(networkListener.service.getBaseContext());
        db.openDatabase();
        for (AutostopMessage message : response.getMessages()) {
            db.insertMessage(message);
        }
        for (AutostopMessage offer : response.getTrackOffers()) {
            db.insertOffer(offer);
        }
        DebugLog.debug("Autostop Messages: " + response.getMessages());
        DebugLog.debug("Autostop Offers: " + response.getTrackOffers());
        // True when either list is non-empty. For example, 0 messages and 2 offers gives true,
        // while 0 and 0 gives false.
        listener.onMessagesReceived(response.getMessages().size() != 0 || response.getTrackOffers().size() != 0);
    }
}
