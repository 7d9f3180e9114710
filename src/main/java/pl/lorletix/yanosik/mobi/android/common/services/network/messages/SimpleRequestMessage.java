/*
 * Sends a request that carries only a CukHeaderProto header and no other data, over the
 * SOCKET_KAFKA type set in the constructor. Each createProtobufObject call builds a new Header, so
 * the header is created at build time rather than at construction.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.SimpleRequestBuilder;
import pl.lorletix.proto.messages.SimpleRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class SimpleRequestMessage extends NetworkMessage {

    public SimpleRequestMessage(){
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        final SimpleRequestBuilder simpleRequestBuilder = SimpleRequestProto.newBuilder();
        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        simpleRequestBuilder.setHeader(cukHeaderProto);
        return simpleRequestBuilder.build();
    }

}
