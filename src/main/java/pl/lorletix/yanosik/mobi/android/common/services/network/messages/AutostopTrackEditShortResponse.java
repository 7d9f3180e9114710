/*
 * Decodes a reply that carries only an integer status, exposed through getStatus.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.AutostopTrackEditShortResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class AutostopTrackEditShortResponse extends NetworkMessage2 {

    private int status;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopTrackEditShortResponseProto command = AutostopTrackEditShortResponseProto.parseFrom(data);
        // If decoding throws InvalidProtocolBufferException on malformed bytes, this assignment is
        // skipped and the previous status stays.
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
