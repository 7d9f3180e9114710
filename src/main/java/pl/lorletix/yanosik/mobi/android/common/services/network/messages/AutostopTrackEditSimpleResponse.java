/*
 * Decodes a reply holding just an integer status, kept as a raw number and read through getStatus.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.AutostopTrackEditSimpleResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class AutostopTrackEditSimpleResponse extends NetworkMessage2 {

    private int status;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopTrackEditSimpleResponseProto command = AutostopTrackEditSimpleResponseProto.parseFrom(data);
        // Malformed bytes make parseFrom throw before this line runs, so a failed parse leaves the
        // earlier status in place.
        this.status = command.getStatus();
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AutostopTrackEditResponseMessage [status=" + status + "]";
    }
}
