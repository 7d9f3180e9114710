/*
 * Handles network replies for the text message service. A text messages response is saved to the
 * message database, counted by type and announced through MessageScheduler broadcasts, and then
 * the service stops itself. A text message request reported through onRequest leads to an error
 * broadcast and the same stop. Other message types are ignored, so the service keeps running until
 * a matching reply arrives.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TextMessagesResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class TextMessageListener implements MessageListener {
    final TextMessagesService service;

    TextMessageListener(TextMessagesService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        if (MessageType.fromRequestClass(request.getClass()) == MessageType.TEXT_MESSAGE_REQUEST) {
            MessageScheduler.broadcastError();
            service.stopSelf();
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
        if (message instanceof TextMessagesResponseMessage) {
            TextMessagesResponseMessage textMessageResponse = (TextMessagesResponseMessage) message;
            MessageScheduler.throttleEnabled = true;
            boolean newMessages = false;
            boolean passed = false;

            if (textMessageResponse.getTextMessages().size() > 0) {
                int normalCount = 0;
                int thanksCount = 0;
                // All received messages are saved before counting, including those that are
                // neither NORMAL nor THANKS; those are stored but trigger no broadcast.
                MessagesDatabase.getInstance(service).saveMessages(textMessageResponse.getTextMessages());
                for (TextMessage textMessage : textMessageResponse.getTextMessages()) {
                    if (TextMessage.Type.THANKS == textMessage.getType()) {
                        thanksCount++;
                        passed = true;
                    }
                    if (TextMessage.Type.NORMAL == textMessage.getType()) {
                        normalCount++;
                        newMessages = true;
                    }
                }
                // Example: a response with two NORMAL messages and one THANKS message adds 1 to
                // the session thanks count, broadcasts two new messages and then sends one thanks
                // broadcast.
                if (thanksCount > 0) {
                    int currentThanks = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT);
                    currentThanks += thanksCount;
                    AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT, currentThanks);
                }
                if (newMessages)
                    MessageScheduler.broadcastNewMessages(normalCount);

                if (passed)
                    MessageScheduler.broadcastThanksMessages();

            } else {
                // Only an empty list sends the no-messages broadcast; a non-empty list holding no
                // NORMAL or THANKS messages sends nothing.
                MessageScheduler.broadcastNoMessages();
            }

            service.stopSelf();
        }

    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {

    }
}
