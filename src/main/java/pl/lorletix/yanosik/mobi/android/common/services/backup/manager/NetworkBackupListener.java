/*
 * Turns network replies and failures for backup messages into BackupListener callbacks on the
 * manager's handler. A BackupResponseMessage reports success for GET or SEND. A
 * BackupRequestMessage passed to onRequest reports failure for the same operation type. Every
 * other message type is ignored, and every callback needs manager.handler to be non-null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.manager;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupDataImpl;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ClientPlatform;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.BackupRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.BackupResponseMessage;

class NetworkBackupListener implements MessageListener {

    final NetworkBackupManager manager;

    NetworkBackupListener(NetworkBackupManager manager) {
        this.manager = manager;
    }

    /**
     * For GET, an empty data string or JSON that fails to parse is passed on as null data rather
     * than as a failure. For SEND, the data is always null.
     */
    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        if (response instanceof BackupResponseMessage) {
            BackupResponseMessage responseMessage = (BackupResponseMessage) response;
            switch (responseMessage.getOperationType()) {
                case GET:
                    BackupDataImpl data = null;
                    // Calling equals on the result means the response data must not be null.
                    if (!responseMessage.getData().equals("")) {
                        try {
                            data = new BackupDataImpl(ClientPlatform.ANDROID.getCode(), new JSONObject(responseMessage.getData()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    manager.handler.onBackupDone(BackupOperationType.GET, data);
                    break;
                case SEND:
                    manager.handler.onBackupDone(BackupOperationType.SEND, null);
                    break;
            }
        }
    }

    @Override
    public void onRequest(NetworkMessage request) {
        if (request instanceof BackupRequestMessage) {
            BackupRequestMessage requestMessage = (BackupRequestMessage) request;
            switch (requestMessage.getOperationType()) {
                case GET:
                    manager.handler.onBackupFail(BackupOperationType.GET);
                    break;
                case SEND:
                    manager.handler.onBackupFail(BackupOperationType.SEND);
                    break;
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 msg) {
        // Nothing
    }

}
