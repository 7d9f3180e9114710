/*
 * Builds a survey values request under a fresh header from a timestamp, an integer kind, a name
 * and a description. createProtobufObject reads the fields at build time, so the latest values set
 * before the call are sent. Name and description start as null and go to the builder as they are,
 * so callers set both before building.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.SurveyValuesRequestBuilder;
import pl.lorletix.proto.messages.SurveyValuesRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class SurveyValuesRequestMessage extends NetworkMessage {

  private long timeStamp;
  private int kind;
  private String name;
  private String description;

  @Override
  public Message createProtobufObject() {
    final SurveyValuesRequestBuilder builder = SurveyValuesRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setTimeStamp(timeStamp);
    builder.setKind(kind);
    builder.setName(name);
    builder.setDescription(description);
    return builder.build();
  }

  public void setTimeStamp(final long timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setKind(final int kind) {
    this.kind = kind;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

}
