/*
 * Builds a PositionUpdateRequestProto from the header and one GPS position. Unlike the position
 * request, the constructor sets no communication type, so the NetworkMessage default applies. A
 * fresh GpsPosition is used until setPosition is called, which lets the build go ahead without
 * one.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.PositionUpdateRequestBuilder;
import pl.lorletix.proto.messages.PositionUpdateRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class PositionUpdateRequestMessage extends NetworkMessage {

  private GpsPosition position;

  public PositionUpdateRequestMessage() {
    position = new GpsPosition();
  }

  @Override
  public Message createProtobufObject() {
    final PositionUpdateRequestBuilder builder = PositionUpdateRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setPosition((GpsPositionProto) position.createProtobufObject());
    return builder.build();
  }

  public void setPosition(final GpsPosition position) {
    this.position = position;
  }
}
