/*
 * Wraps one GPS position and the common header into a PositionRequestProto, sent over HTTP as set
 * in the constructor. The constructor puts in a default GpsPosition, so createProtobufObject can
 * run before setPosition. setPosition swaps in the caller's object, which is converted only at
 * build time, so changes made to it before the build are sent.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.PositionRequestBuilder;
import pl.lorletix.proto.messages.PositionRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class PositionRequestMessage extends NetworkMessage {

  private GpsPosition position;

  public PositionRequestMessage() {
    this.setCommunicationType(CommunicationType.HTTP);
    position = new GpsPosition();
  }

  @Override
  public Message createProtobufObject() {
    final PositionRequestBuilder builder = PositionRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setPosition((GpsPositionProto) position.createProtobufObject());
    return builder.build();
  }

  public void setPosition(final GpsPosition position) {
    this.position = position;
  }
}
