/*
 * Decodes a report-type reply. parseFrom reads the proto's integer type, maps it to a ResponseCode
 * through ResponseCode.fromCode and keeps the result in a private field. Invalid bytes raise
 * InvalidProtocolBufferException.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.ReportTypeResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ResponseCode;

public class ReportTypeResponseMessage extends NetworkMessage2 {

  private ResponseCode type;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final ReportTypeResponseProto message = ReportTypeResponseProto.parseFrom(data);
    type = ResponseCode.fromCode(message.getType());
  }

}
