/*
 * Decodes a reply of text messages, wrapping each TextMessageData in a TextMessage model in reply
 * order. The list exists from construction and is only appended to, so each reply needs a fresh
 * instance to keep messages from mixing. getTextMessages returns the list itself.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.TextMessageData;
import pl.lorletix.proto.messages.TextMessagesResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;

public class TextMessagesResponseMessage extends NetworkMessage2 {

  private List<TextMessage> textMessages = new ArrayList<>();

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final TextMessagesResponseProto message = TextMessagesResponseProto.parseFrom(data);
    for (final TextMessageData textMessageProto : message.getTextMessagesList()) {
      textMessages.add(new TextMessage(textMessageProto));
    }
  }

  public List<TextMessage> getTextMessages() {
    return textMessages;
  }

}
