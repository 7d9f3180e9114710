/*
 * Holds a decoded backup response. parseFrom replaces the UNKNOWN and empty-string defaults with
 * the operation type and data read from the received bytes, and the getters then expose them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.BackupResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class BackupResponseMessage extends NetworkMessage2 {

    private BackupOperationType operationType = BackupOperationType.UNKNOWN;
    private String data = "";

    public BackupOperationType getOperationType() {
        return operationType;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BackupResponseMessage{" +
                "operationType=" + operationType +
                ", data='" + data + '\'' +
                '}';
    }


    @Override
    public void parseFrom(byte[] protobufByteArray) throws InvalidProtocolBufferException {
        // Malformed bytes throw here, before either field is assigned, so a failed parse leaves
        // the earlier values in place.
        BackupResponseProto proto = BackupResponseProto.parseFrom(protobufByteArray);
        // Maps the integer code on the wire back to the enum.
        operationType = BackupOperationType.fromCode(proto.getOperationType());
        data = proto.getData();
    }
}
