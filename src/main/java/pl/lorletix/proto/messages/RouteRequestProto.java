/*
 * Holds a route request in immutable form: a header, start and end checkpoints and three scalar
 * options, with presence tracked in bits exactly as RouteRequestBuilder sets it. Only the builder
 * fills its fields, through buildPartial; the private constructor serves the shared default
 * instance, which has no bits set and so writes only its empty unknown-field set. writeTo and
 * getSerializedSize must agree field for field, because the size is what a parent message writes
 * as the length prefix.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class RouteRequestProto extends GeneratedMessage {
    private static final RouteRequestProto defaultInstance = new RouteRequestProto();
    /**
     * Bits 0x1 to 0x20 stand for fields 1 to 6 in order.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CheckpointProto endCheckpoint_ = CheckpointProto.getDefaultInstance();
    boolean noToll_;
    int routeId_;
    int routeType_;
    CheckpointProto startCheckpoint_ = CheckpointProto.getDefaultInstance();
    /**
     * Computed once by getSerializedSize and reused, with -1 meaning not yet computed. It relies
     * on fields not being reassigned after the first call.
     */
    private int size = -1;

    private RouteRequestProto() {
    }

    RouteRequestProto(RouteRequestBuilder builder) { super(builder); }
    public static RouteRequestProto getDefaultInstance() { return defaultInstance; }
    public RouteRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptors exist, so any descriptor-based reflection over this message fails here.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * There are no has-methods, so an absent header or checkpoint reads as its default instance
     * and an absent scalar reads as 0 or false.
     */
    public CukHeaderProto getHeader() { return header_; }
    public CheckpointProto getEndCheckpoint() { return endCheckpoint_; }
    public boolean getNoToll() { return noToll_; }
    public int getRouteId() { return routeId_; }
    public int getRouteType() { return routeType_; }
    public CheckpointProto getStartCheckpoint() { return startCheckpoint_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Writes present fields in field-number order, then unknown fields kept from parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, endCheckpoint_);
        if ((bits & 0x4) != 0) output.writeBool(3, noToll_);
        if ((bits & 0x8) != 0) output.writeInt32(4, routeId_);
        if ((bits & 0x10) != 0) output.writeInt32(5, routeType_);
        if ((bits & 0x20) != 0) output.writeMessage(6, startCheckpoint_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A message field costs its tag, a varint length and the nested size, so a 20-byte
        // checkpoint adds 1 + 1 + 20 = 22.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, endCheckpoint_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, noToll_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, routeId_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, routeType_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, startCheckpoint_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Throws InvalidProtocolBufferException if the bytes are malformed.
     */
    public static RouteRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RouteRequestBuilder newBuilder() { return new RouteRequestBuilder(); }
    public RouteRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts empty, so present nested messages are taken as is rather than merged.
     */
    public RouteRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RouteRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
