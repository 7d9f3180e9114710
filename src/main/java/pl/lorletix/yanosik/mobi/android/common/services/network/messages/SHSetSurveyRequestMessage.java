/*
 * Builds a survey submission under a fresh header: a rating, entry and exit times, a list of
 * coordinates and a survey type. The constructor starts with an empty coordinate list and survey
 * type UNKNOWN, and rate and both times default to 0. So a build with no setters called sends no
 * coordinates and the UNKNOWN code. createProtobufObject converts each coordinate in list order
 * through its own createProtobufObject. toString lists the same fields for logging.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.SHSetSurveyRequestBuilder;
import pl.lorletix.proto.messages.SHSetSurveyRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ApiVersion;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class SHSetSurveyRequestMessage extends NetworkMessage {

  private int rate;

  private long inTime;

  private long outTime;

  private List<Coordinates> mops;

  /**
   * The type uses the ApiVersion enum, and only its getCode value is sent.
   */
  private ApiVersion surveyType;

  public SHSetSurveyRequestMessage() {
    mops = new ArrayList<>();
    surveyType = ApiVersion.UNKNOWN;
  }

  @Override
  public Message createProtobufObject() {
    final SHSetSurveyRequestBuilder builder = SHSetSurveyRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setInTime(inTime);
    builder.setOutTime(outTime);
    for (final Coordinates mop : mops) {
      builder.addMops((CoordinatesProto) mop.createProtobufObject());
    }
    builder.setSurveyType(surveyType.getCode());
    builder.setRate(rate);
    return builder.build();
  }

  public void setRate(final int rate) {
    this.rate = rate;
  }

  public void setInTime(final long inTime) {
    this.inTime = inTime;
  }

  public void setOutTime(final long outTime) {
    this.outTime = outTime;
  }

  /**
   * The list is stored as given, so it must not be null when the build walks it, and later changes
   * to it are included.
   */
  public void setMops(final List<Coordinates> mops) {
    this.mops = mops;
  }

  public void setSurveyType(final ApiVersion surveyType) {
    this.surveyType = surveyType;
  }

  @Override
  public String toString() {
    return "SHSetSurveyRequestMessage{" +
        "inTime=" + inTime +
        ", outTime=" + outTime +
        ", mops=" + mops +
        ", rate=" + rate +
        ", surveyType=" + surveyType +
        '}';
  }
}
