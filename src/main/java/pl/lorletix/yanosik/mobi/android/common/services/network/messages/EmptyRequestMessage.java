/*
 * Builds a request that carries only the common header: createProtobufObject makes a fresh Header,
 * casts its protobuf form to CukHeaderProto and wraps it in an EmptyRequestProto, keeping no state
 * between calls.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.EmptyRequestProtoBuilder;
import pl.lorletix.proto.messages.EmptyRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class EmptyRequestMessage extends NetworkMessage {

  @Override
  public Message createProtobufObject() {
    final EmptyRequestProtoBuilder builder = EmptyRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    return builder.build();
  }
}
