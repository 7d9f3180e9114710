/*
 * Decodes the reply to a track edit into the integer status and the reported SyncAction, both
 * exposed through getters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.AutostopTrackEditResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;

public class AutostopTrackEditResponse extends NetworkMessage2 {

    private int status;
    private SyncAction editType;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopTrackEditResponseProto command = AutostopTrackEditResponseProto.parseFrom(data);
        this.status = command.getStatus();
        // The edit type arrives as a numeric code, and fromCode maps it back to the enum, the
        // reverse of getCode used when the request is built.
        this.editType = SyncAction.fromCode(command.getEditType());
    }

    public int getStatus() {
        return status;
    }

    public SyncAction getEditType() {
        return editType;
    }

    @Override
    public String toString() {
        return "AutostopTrackEditResponseMessage [status=" + status + ", editType=" + editType + "]";
    }
}
