/*
 * Builds a request with the header and a list of integer ids, sent over the SOCKET_KAFKA
 * communication type set in the constructor. Callers set the ids with setIds and then call
 * createProtobufObject, which copies them in list order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.IdListRequestBuilder;
import pl.lorletix.proto.messages.IdListRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class IdListRequestMessage extends NetworkMessage {

  private List<Integer> ids;

  public IdListRequestMessage() {
    this.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    // Starts empty, so a build without setIds sends no ids.
    ids = new ArrayList<>();
  }

  @Override
  public Message createProtobufObject() {
    final IdListRequestBuilder builder = IdListRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    for (final Integer id : ids) {
      builder.addIds(id);
    }
    return builder.build();
  }

  /**
   * Stores the caller's list itself, so later changes to that list appear in the next build.
   */
  public void setIds(final List<Integer> ids) {
    this.ids = ids;
  }

}
