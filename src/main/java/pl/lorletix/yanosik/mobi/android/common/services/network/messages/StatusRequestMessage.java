/*
 * Sends one integer status under the common header. Call setStatus before createProtobufObject, or
 * 0 is sent. No communication type is set here, so the NetworkMessage default applies.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.StatusRequestBuilder;
import pl.lorletix.proto.messages.StatusRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class StatusRequestMessage extends NetworkMessage {

  private int status;

  @Override
  public Message createProtobufObject() {
    final StatusRequestBuilder builder = StatusRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setStatus(status);
    return builder.build();
  }

  public void setStatus(final int status) {
    this.status = status;
  }
}
