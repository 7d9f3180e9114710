/*
 * Builds the request for the user's own autostop tracks; the message holds only a fresh header and
 * the creandiId value.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.AutostopMyTracksRequestProto;
import pl.lorletix.proto.messages.AutostopMyTracksRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopMyTracksRequest extends NetworkMessage {


    /**
     * Copied into the message as it is; the field starts at 0.
     */
    private long creandiId;

    @Override
    public Message createProtobufObject() {
        AutostopMyTracksRequestProtoBuilder builder = AutostopMyTracksRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);
        // Each call creates a new Header object and builds a separate message from it.
        return builder.build();
    }

    @Override
    public String toString() {
        return "AutostopMyTracksRequestMessage [creandiId=" + creandiId +"]";
    }
}
