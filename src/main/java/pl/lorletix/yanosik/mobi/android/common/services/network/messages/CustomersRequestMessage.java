/*
 * Builds a customers request that carries only a header.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CustomersRequestProto;
import pl.lorletix.messages.CustomersRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class CustomersRequestMessage extends NetworkMessage {

  public CustomersRequestMessage() {
    // Set in the constructor, so every instance uses the SOCKET_KAFKA transport without the caller
    // choosing one.
    setCommunicationType(CommunicationType.SOCKET_KAFKA);
  }

    @Override
    public Message createProtobufObject() {
        CustomersRequestProtoBuilder messageBuilder = CustomersRequestProto.newBuilder();
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());

        return messageBuilder.build();
    }
}
