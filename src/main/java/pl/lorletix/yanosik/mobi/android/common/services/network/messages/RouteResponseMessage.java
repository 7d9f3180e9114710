/*
 * Decodes a route reply into the route id, an ordered checkpoint list, the toll flag, the route
 * type, segment details and route POIs. parseFrom converts each proto item into its model class,
 * numbers checkpoints from 1 in arrival order and logs each one. The lists are created with the
 * object and only appended to, so parsing twice into one instance keeps entries from both replies.
 * The getters hand out the lists themselves. toString prints the full content only when debug
 * logging is on.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.CheckpointProto;
import pl.lorletix.proto.messages.RoutePoiMessage;
import pl.lorletix.proto.messages.RouteResponseProto;
import pl.lorletix.proto.messages.SegmentDetailsMessage;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RouteType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SegmentDetails;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class RouteResponseMessage extends NetworkMessage2 {

  private int routeId;

  private List<Checkpoint> checkpoints = new ArrayList<>();

  private boolean noToll;

  private RouteType routeType;

  private List<SegmentDetails> segmentDetails = new ArrayList<>();

  private List<RoutePoi> routePois = new ArrayList<>();

  private int checkpointIndex;

  @Override
  public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    final RouteResponseProto message = RouteResponseProto.parseFrom(data);
    routeId = message.getRouteId();
    // Numbering restarts at 1 on each parse: a reply with three checkpoints gives them the numbers
    // 1, 2 and 3.
    checkpointIndex = 1;
    for (final CheckpointProto checkpointProto : message.getCheckpointsList()) {
      final Checkpoint checkpoint = new Checkpoint(checkpointProto);
      checkpoint.setCheckpointNumber(checkpointIndex++);
      checkpoints.add(checkpoint);
      DebugLog.debug("navi_checkpoint number: " + checkpoint.getCheckpointNumber() + " time:" + checkpoint.getTime());
    }
    noToll = message.getNoToll();
    routeType = RouteType.fromCode(message.getRouteType());
    for (final SegmentDetailsMessage segmentDetailsProto : message.getSegmentDetailsList()) {
      segmentDetails.add(new SegmentDetails(segmentDetailsProto));
    }
    for (final RoutePoiMessage routePoiProto : message.getRoutePoisList()) {
      routePois.add(new RoutePoi(routePoiProto));
    }
  }

  public int getRouteId() {
    return routeId;
  }

  public List<Checkpoint> getCheckpoints() {
    return checkpoints;
  }

  public List<SegmentDetails> getSegmentDetails() {
    return segmentDetails;
  }

  public List<RoutePoi> getRoutePois() {
    return routePois;
  }

  @Override
  public String toString() {
    if (AppConfig.debugLogging) {
      return "RouteResponseMessage [routeId=" + routeId + ", checkpoints=" + checkpoints + ", noToll=" + noToll + ", routeType=" + routeType + ", segmentDetails=" + segmentDetails + ", routePois=" + routePois
          + "]";
    }
    // With debug logging off, the message prints as an empty string, which keeps route contents
    // out of logs.
    return "";
  }

}
