/*
 * Decodes a list of undercover entries: parseFrom turns each UndercoverProto into an Undercover
 * model and appends it, in reply order, to a list created in the constructor. Nothing clears that
 * list, so parsing into the same instance again appends more entries. getUndercovers returns the
 * list itself.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.UndercoverListResponseProto;
import pl.lorletix.messages.UndercoverProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Undercover;

public class UndercoverListResponseMessage extends NetworkMessage2 {

  private List<Undercover> undercovers;

  public UndercoverListResponseMessage() {
    undercovers = new ArrayList<>();
  }

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final UndercoverListResponseProto message = UndercoverListResponseProto.parseFrom(data);
    for (final UndercoverProto undercoverProto : message.getUndercoversList()) {
      undercovers.add(new Undercover(undercoverProto));
    }
  }

  public List<Undercover> getUndercovers() {
    return undercovers;
  }

}
