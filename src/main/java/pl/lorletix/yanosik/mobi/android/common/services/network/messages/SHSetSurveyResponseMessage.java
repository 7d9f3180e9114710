/*
 * Decodes a survey reply that holds one integer status, read through getStatus and printed by
 * toString. Until parseFrom succeeds the status is 0, and invalid bytes raise
 * InvalidProtocolBufferException without changing it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.SHSetSurveyResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class SHSetSurveyResponseMessage extends NetworkMessage2 {

  private int status;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final SHSetSurveyResponseProto message = SHSetSurveyResponseProto.parseFrom(data);
    status = message.getStatus();
  }

  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "SHSetSurveyResponseMessage{" +
        "status=" + status +
        '}';
  }
}
