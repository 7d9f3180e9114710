/*
 * Turns network events into a send result for NoteSender. Any ResultResponseMessage2 received
 * while this listener is registered goes to onSendCompleted as success or failure, according to
 * isResult. An onRequest call whose request class maps to SEND_NOTE_REQUEST is reported as a
 * failure. Other messages and cache events change nothing.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ResultResponseMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NoteSenderListener implements MessageListener {
    final NoteSender sender;

    NoteSenderListener(NoteSender sender) {
        this.sender = sender;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        if (MessageType.fromRequestClass(request.getClass()) == MessageType.SEND_NOTE_REQUEST) {
            DebugLog.debug("NoteSender błąd wysyłania notatki response");
            sender.onSendCompleted(false);
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage envelope) {
        if (message instanceof ResultResponseMessage2) {
            ResultResponseMessage2 responseMessage = (ResultResponseMessage2) message;
            sender.onSendCompleted(responseMessage.isResult());
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {

    }
}
