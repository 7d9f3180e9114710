package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.b.ed;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.EmptyRequestBuilder;
import pl.lorletix.proto.messages.EmptyRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class EmptyRequestMessage extends NetworkMessage {

  @Override
  public ed createProtobufObject() {
    // Only the header is sent.
    final EmptyRequestBuilder builder = EmptyRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    return builder.build();
  }
}
