/*
 * Decodes a reply that carries one boolean result, read through isResult. Until parseFrom
 * succeeds, the value is false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.ResultResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ResultResponseMessage2 extends NetworkMessage2 {

  private boolean result;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final ResultResponseProto message = ResultResponseProto.parseFrom(data);
    result = message.getResult();
  }

  public boolean isResult() {
    return result;
  }

}
