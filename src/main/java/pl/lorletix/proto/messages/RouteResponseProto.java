/*
 * Holds a route response in immutable form, with three repeated lists (checkpoints, points of
 * interest, segment details) and three scalars (noToll, routeId, routeType). Lists are written
 * element by element under their field number and are not gated by bits; only the scalars use
 * presence bits 0x2, 0x4 and 0x10, matching field numbers 2, 3 and 5. RouteResponseProtoBuilder
 * fills the fields and hands over unmodifiable copies of its lists, so the list getters return
 * lists that cannot be changed. The default instance holds empty lists and no bits.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RouteResponseProto extends GeneratedMessage {
    private static final RouteResponseProto defaultInstance = new RouteResponseProto();
    /**
     * Set by the builder to the OR of its own bits. Only 0x2, 0x4 and 0x10 are tested here.
     */
    int bits;
    /**
     * Collections.emptyList is immutable and shared. The default instance keeps it, while built
     * messages get the builder's copies.
     */
    List<CheckpointProto> checkpoints_ = Collections.emptyList();
    boolean noToll_;
    int routeId_;
    List<RoutePoiMessage> routePois_ = Collections.emptyList();
    int routeType_;
    List<SegmentDetailsMessage> segmentDetails_ = Collections.emptyList();
    /**
     * Cached serialized size, with -1 meaning not computed yet.
     */
    private int size = -1;

    private RouteResponseProto() {
    }

    RouteResponseProto(RouteResponseProtoBuilder builder) { super(builder); }
    public static RouteResponseProto getDefaultInstance() { return defaultInstance; }
    public RouteResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<CheckpointProto> getCheckpointsList() { return checkpoints_; }
    public int getCheckpointsCount() { return checkpoints_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index below 0 or at or past getCheckpointsCount.
     */
    public CheckpointProto getCheckpoints(int index) { return checkpoints_.get(index); }
    public boolean getNoToll() { return noToll_; }
    public int getRouteId() { return routeId_; }
    public List<RoutePoiMessage> getRoutePoisList() { return routePois_; }
    public int getRoutePoisCount() { return routePois_.size(); }
    public RoutePoiMessage getRoutePois(int index) { return routePois_.get(index); }
    public int getRouteType() { return routeType_; }
    public List<SegmentDetailsMessage> getSegmentDetailsList() { return segmentDetails_; }
    public int getSegmentDetailsCount() { return segmentDetails_.size(); }
    public SegmentDetailsMessage getSegmentDetails(int index) { return segmentDetails_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element becomes its own tag-length-value record, so three checkpoints yield three
        // field-1 records in list order. Fields go out in number order, interleaving lists with
        // scalars.
        for (CheckpointProto v : checkpoints_) output.writeMessage(1, v);
        if ((bits & 0x2) != 0) output.writeBool(2, noToll_);
        if ((bits & 0x4) != 0) output.writeInt32(3, routeId_);
        for (RoutePoiMessage v : routePois_) output.writeMessage(4, v);
        if ((bits & 0x10) != 0) output.writeInt32(5, routeType_);
        for (SegmentDetailsMessage v : segmentDetails_) output.writeMessage(6, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each element adds its own tag and length prefix, so three 10-byte checkpoints cost 3 ×
        // (1 + 1 + 10) = 36 bytes.
        for (CheckpointProto v : checkpoints_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, noToll_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, routeId_);
        for (RoutePoiMessage v : routePois_) n += CodedOutputStream.computeMessageSize(4, v);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, routeType_);
        for (SegmentDetailsMessage v : segmentDetails_) n += CodedOutputStream.computeMessageSize(6, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Repeated records of the same field number are collected in the order they appear.
     */
    public static RouteResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RouteResponseProtoBuilder newBuilder() { return new RouteResponseProtoBuilder(); }
    public RouteResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * List contents are copied into the builder's own ArrayLists, so edits to the builder never
     * reach this message.
     */
    public RouteResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RouteResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
