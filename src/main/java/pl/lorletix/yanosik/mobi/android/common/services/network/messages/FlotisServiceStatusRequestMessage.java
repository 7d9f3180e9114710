/*
 * Builds a service status request that carries only a header, and fixes its transport to
 * SOCKET_KAFKA in the constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.FlotisServiceStatusRequestProto;
import pl.lorletix.messages.FlotisServiceStatusRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class FlotisServiceStatusRequestMessage extends NetworkMessage {

    public FlotisServiceStatusRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        FlotisServiceStatusRequestProtoBuilder messageBuilder = FlotisServiceStatusRequestProto.newBuilder();
        // A new Header is created on each call, so every build carries a freshly made header,
        // which is cast to CukHeaderProto for the builder.
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());

        return messageBuilder.build();
    }
}
