/*
 * Builds a request that reports a user action on a point of interest at a given GPS position.
 * Callers set the position and action type, and optionally the POI type, undercover car model, POI
 * id and stationary flag. createProtobufObject writes the header and these fields and skips each
 * optional one that is unset. When a boolean preference is on, it also attaches the current nick
 * from Activation in lower case. Each build logs the request through toString.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.Locale;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.ReportPoiActionRequestBuilder;
import pl.lorletix.proto.messages.ReportPoiActionRequestProto;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ConfirmationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ReportPoiActionRequestMessage extends NetworkMessage {

  private GpsPosition position;
  private ConfirmationType actionType;
  private PoiType poiType;
  private UndercoverCarModel undercoverModel;
  /**
   * Zero means no POI id, and only nonzero ids reach the proto.
   */
  private long poiId = 0;
  private boolean stationary = false;

  @Override
  public Message createProtobufObject() {
    final ReportPoiActionRequestBuilder builder = ReportPoiActionRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setPosition((GpsPositionProto) position.createProtobufObject());
    // actionType has no default, so setActionType must be called before the build.
    builder.setActionType(actionType.getCode());
    if (poiType != null) {
      builder.setPoiType(poiType.getCode());
    }
    if (undercoverModel != null) {
      builder.setUndercoverModel(undercoverModel.getId());
    }
    if (poiId != 0) {
      builder.setPoiId(poiId);
    }

    builder.setStationary(stationary);

    // The flag is read from app preferences at build time, so changing it affects the next build
    // without touching this object.
    if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {

      builder.setLowerCaseNick(true);
      // The nick is read from the static Activation.currentNick at build time, lowercased with the
      // device's default locale, and sent together with the lowercase flag set above.
      final String nick = Activation.currentNick.toLowerCase(Locale.getDefault());
      builder.setNick(nick);

    }

    // toString leaves out the nick, so the logged line never contains it.
    DebugLog.debug(this.toString());

    return builder.build();
  }

  public GpsPosition getPosition() {
    return position;
  }

  public void setPosition(final GpsPosition position) {
    this.position = position;
  }

  public void setActionType(final ConfirmationType actionType) {
    this.actionType = actionType;
  }

  public void setPoiType(final PoiType poiType) {
    this.poiType = poiType;
  }

  public void setUndercoverModel(final UndercoverCarModel undercoverModel) {
    this.undercoverModel = undercoverModel;
  }

  public void setPoiId(final long poiId) {
    this.poiId = poiId;
  }

  public void setStationary(final boolean stationary) {
    this.stationary = stationary;
  }

  @Override
  public String toString() {
    return "ReportPoiActionRequestMessage [position=" + position + ", actionType=" + actionType + ", poiType=" + poiType + ", undercoverModel=" + undercoverModel + ", poiId=" + poiId
        + ", stationary=" + stationary + "]";
  }
}
