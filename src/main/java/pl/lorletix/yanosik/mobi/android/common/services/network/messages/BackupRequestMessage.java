/*
 * Builds an outgoing backup request: callers set an operation type and a data string, and
 * createProtobufObject packs them, together with a header built from this message, into a
 * BackupRequestProto. The constructor routes every instance over SOCKET_KAFKA. If the setters are
 * never called, the fields still hold UNKNOWN and an empty string when the message is serialized.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.BackupHeaderProto;
import pl.lorletix.messages.BackupRequestBuilder;
import pl.lorletix.messages.BackupRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class BackupRequestMessage extends NetworkMessage {

    private BackupOperationType operationType = BackupOperationType.UNKNOWN;
    private String data = "";

    public BackupRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        BackupRequestBuilder b = BackupRequestProto.newBuilder();
        // The header is built from this message, not from a no-argument Header. The cast requires
        // Header's protobuf object to be a BackupHeaderProto.
        b.setHeader((BackupHeaderProto) new Header(this).createProtobufObject());
        // The enum goes on the wire as its numeric code, not by name.
        b.setOperationType(operationType.getCode());
        b.setData(data);
        return b.build();
    }

    public void setData(String data) {
        this.data = data;
    }

    public BackupOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(BackupOperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "BackupRequestMessage{" +
                "operationType=" + operationType +
                ", data='" + data + '\'' +
                '}';
    }
}
