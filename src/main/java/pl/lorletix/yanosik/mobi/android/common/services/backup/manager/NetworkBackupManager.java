/*
 * Sends and fetches backups through the bound NetworkService, reporting results through
 * NetworkBackupListener. Messages built before the service connects wait in pendingRequests.
 * NetworkBackupConnection flushes them once the binding completes. bind must therefore be called
 * for queued messages to go out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.manager;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.LinkedList;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.BackupRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NetworkBackupManager extends BackupManager {

    /**
     * Shares this manager's fields with the connection callback, which fills in service and
     * flushes the queue.
     */
    private ServiceConnection connection = new NetworkBackupConnection(this);

    /**
     * Stays null until onServiceConnected runs. The send methods check this value to decide
     * between sending and queueing.
     */
    NetworkService service;

    MessageListener listener = new NetworkBackupListener(this);

    // Messages held until the network service is bound
    Queue<NetworkMessage> pendingRequests = new LinkedList<>();

    @Override
    public void sendData(BackupData data) {
        DebugLog.debug("AndroidBackup - NetworkBackupManager - sendBackupData - " + data);

        BackupRequestMessage message = new BackupRequestMessage();
        message.setOperationType(BackupOperationType.SEND);
        // The payload is serialized as the JSON object's text, so data.getData() must not be null.
        message.setData(data.getData().toString());
        if (service != null) {
            service.send(message, 3, 0, 5000L);
        } else {
            pendingRequests.offer(message);
        }
    }

    @Override
    public void requestData() {
        DebugLog.debug("AndroidBackup - NetworkBackupManager - getBackupData");
        BackupRequestMessage message = new BackupRequestMessage();
        message.setOperationType(BackupOperationType.GET);
        if (service != null) {
            service.send(message, 3, 0, 5000L);
        } else {
            pendingRequests.offer(message);
        }
    }

    @Override
    public void bind() {
        Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
        MainApplication.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unbind() {
        // The listener is removed only if the service ever connected, because it was registered
        // only at that point.
        if (service != null) {
            service.removeListener(listener);
        }
        // Android throws IllegalArgumentException when unbinding a connection that is not bound.
        // An unbind without a matching bind is logged instead of crashing.
        try {
            MainApplication.getContext().unbindService(connection);
        } catch (IllegalArgumentException e) {
            DebugLog.error(e);
        }
    }

}
