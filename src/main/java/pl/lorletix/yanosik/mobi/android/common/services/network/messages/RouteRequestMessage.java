/*
 * Builds a route calculation request sent over SOCKET_KAFKA: a route id, a toll-avoidance flag, a
 * route type and optional start and end checkpoints go under a fresh header. Route type defaults
 * to QUICKEST and the id and flag take Java defaults, so a build straight after construction is a
 * quickest-route request with id 0 and no checkpoints. Each checkpoint is converted by its own
 * createProtobufObject and left out of the proto when unset.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.RouteRequestBuilder;
import pl.lorletix.proto.messages.RouteRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class RouteRequestMessage extends NetworkMessage {

  private int routeId;

  private Checkpoint startCheckpoint;

  private Checkpoint endCheckpoint;

  private boolean noToll;

  /**
   * Must stay non-null, because the build calls getCode on it without a check.
   */
  private RouteType routeType = RouteType.QUICKEST;

  public RouteRequestMessage() {
    this.setCommunicationType(CommunicationType.SOCKET_KAFKA);
  }

  @Override
  public Message createProtobufObject() {
    final RouteRequestBuilder builder = RouteRequestProto.newBuilder();
    builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
    builder.setRouteId(routeId);
    builder.setNoToll(noToll);
    builder.setRouteType(routeType.getCode());
    if (startCheckpoint != null) {
      builder.setStartCheckpoint((CheckpointProto) startCheckpoint.createProtobufObject());
    }
    if (endCheckpoint != null) {
      builder.setEndCheckpoint((CheckpointProto) endCheckpoint.createProtobufObject());
    }

    return builder.build();
  }

  public void setRouteId(final int routeId) {
    this.routeId = routeId;
  }

  public void setStartCheckpoint(final Checkpoint startCheckpoint) {
    this.startCheckpoint = startCheckpoint;
  }

  public void setEndCheckpoint(final Checkpoint endCheckpoint) {
    this.endCheckpoint = endCheckpoint;
  }

  public void setNoToll(final boolean noToll) {
    this.noToll = noToll;
  }

  public void setRouteType(final RouteType routeType) {
    this.routeType = routeType;
  }
}
