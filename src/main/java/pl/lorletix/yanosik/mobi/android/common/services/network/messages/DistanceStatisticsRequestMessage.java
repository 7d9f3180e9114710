/*
 * Builds a distance statistics request that carries only a header, sent over SOCKET_KAFKA as set
 * in the constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.DistanceStatisticsRequestProto;
import pl.lorletix.messages.DistanceStatisticsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class DistanceStatisticsRequestMessage extends NetworkMessage {
    public DistanceStatisticsRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        // A new Header is created for each build, then converted and cast to CukHeaderProto for
        // the builder.
        Header header = new Header();

        DistanceStatisticsRequestProtoBuilder messageBuilder = DistanceStatisticsRequestProto.newBuilder();
        messageBuilder.setHeader((CukHeaderProto) header.createProtobufObject());

        return messageBuilder.build();
    }
}
