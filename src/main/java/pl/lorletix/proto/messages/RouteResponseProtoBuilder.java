/*
 * Accumulates a RouteResponseProto. Elements are appended to three growable lists by the add
 * methods, by merging another response or by parsing repeated records from a stream, while the
 * three scalars are set and marked present. buildPartial snapshots each list into a fresh
 * unmodifiable copy, so the builder can keep appending without touching messages it already built.
 * Mask bits 0x2, 0x4 and 0x10 cover noToll, routeId and routeType, and list additions leave the
 * mask unchanged.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RouteResponseProtoBuilder extends GeneratedMessage.Builder<RouteResponseProtoBuilder> {
    int bits;
    /**
     * Mutable lists owned by this builder. buildPartial copies them rather than sharing them.
     */
    List<CheckpointProto> checkpoints_ = new ArrayList<CheckpointProto>();
    boolean noToll_;
    int routeId_;
    List<RoutePoiMessage> routePois_ = new ArrayList<RoutePoiMessage>();
    int routeType_;
    List<SegmentDetailsMessage> segmentDetails_ = new ArrayList<SegmentDetailsMessage>();

    RouteResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RouteResponseProto getDefaultInstanceForType() { return RouteResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RouteResponseProto build() { return buildPartial(); }
    /**
     * Used by RouteResponseProto.parseFrom, and identical in effect to build.
     */
    RouteResponseProto buildParsed() { return buildPartial(); }

    /**
     * Each list is copied and then wrapped, because wrapping alone would let later adds show
     * through the built message's getters. Example: build with 2 checkpoints, add a third and
     * build again, and the first message still reports getCheckpointsCount 2.
     */
    public RouteResponseProto buildPartial() {
        RouteResponseProto result = new RouteResponseProto(this);
        result.bits = bits;
        result.checkpoints_ = Collections.unmodifiableList(new ArrayList<CheckpointProto>(checkpoints_));
        result.noToll_ = noToll_;
        result.routeId_ = routeId_;
        result.routePois_ = Collections.unmodifiableList(new ArrayList<RoutePoiMessage>(routePois_));
        result.routeType_ = routeType_;
        result.segmentDetails_ = Collections.unmodifiableList(new ArrayList<SegmentDetailsMessage>(segmentDetails_));
        onBuilt();
        return result;
    }

    /**
     * Lists are concatenated, not replaced, and duplicates are kept, so merging a response with 2
     * checkpoints into a builder holding 3 leaves 5. Scalars are overwritten only when other marks
     * them present.
     */
    public RouteResponseProtoBuilder mergeFrom(RouteResponseProto other) {
        checkpoints_.addAll(other.checkpoints_);
        if ((other.bits & 0x2) != 0) noToll_ = other.noToll_;
        if ((other.bits & 0x4) != 0) routeId_ = other.routeId_;
        routePois_.addAll(other.routePois_);
        if ((other.bits & 0x10) != 0) routeType_ = other.routeType_;
        segmentDetails_.addAll(other.segmentDetails_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Every list record (tags 10, 34 and 50, all length-delimited) is parsed into a fresh
     * sub-builder and appended, so four field-4 records yield four points of interest in stream
     * order. Scalar tags 16, 24 and 40 keep the last value read. Parsing appends to whatever the
     * lists already hold.
     */
    @Override
    public RouteResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CheckpointProtoBuilder sub1 = CheckpointProto.newBuilder(); input.readMessage(sub1, registry); checkpoints_.add(sub1.buildPartial()); break;
                case 16: noToll_ = input.readBool(); bits |= 0x2; break;
                case 24: routeId_ = input.readInt32(); bits |= 0x4; break;
                case 34: RoutePoiMessageBuilder sub4 = RoutePoiMessage.newBuilder(); input.readMessage(sub4, registry); routePois_.add(sub4.buildPartial()); break;
                case 40: routeType_ = input.readInt32(); bits |= 0x10; break;
                case 50: SegmentDetailsMessageBuilder sub6 = SegmentDetailsMessage.newBuilder(); input.readMessage(sub6, registry); segmentDetails_.add(sub6.buildPartial()); break;
                // Unrecognised tags are kept as unknown fields, and an end-group tag makes
                // parseUnknownField return false, which ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Null is rejected before adding, so no null element can reach writeTo.
     */
    public RouteResponseProtoBuilder addCheckpoints(CheckpointProto value) {
        if (value == null) throw new NullPointerException();
        checkpoints_.add(value); onChanged(); return this;
    }

    /**
     * Adds one element at a time through addCheckpoints. A null element throws partway, leaving
     * the elements before it already added.
     */
    public RouteResponseProtoBuilder addAllCheckpoints(Iterable<? extends CheckpointProto> values) {
        for (CheckpointProto v : values) addCheckpoints(v);
        return this;
    }

    /**
     * Marks noToll present even when false.
     */
    public RouteResponseProtoBuilder setNoToll(boolean value) { noToll_ = value; bits |= 0x2; onChanged(); return this; }
    public RouteResponseProtoBuilder setRouteId(int value) { routeId_ = value; bits |= 0x4; onChanged(); return this; }

    public RouteResponseProtoBuilder addRoutePois(RoutePoiMessage value) {
        if (value == null) throw new NullPointerException();
        routePois_.add(value); onChanged(); return this;
    }

    /**
     * Same one-at-a-time behaviour as addAllCheckpoints, including a partial add when an element
     * is null.
     */
    public RouteResponseProtoBuilder addAllRoutePois(Iterable<? extends RoutePoiMessage> values) {
        for (RoutePoiMessage v : values) addRoutePois(v);
        return this;
    }

    public RouteResponseProtoBuilder setRouteType(int value) { routeType_ = value; bits |= 0x10; onChanged(); return this; }

    /**
     * Null is refused so every segment written has a value.
     */
    public RouteResponseProtoBuilder addSegmentDetails(SegmentDetailsMessage value) {
        if (value == null) throw new NullPointerException();
        segmentDetails_.add(value); onChanged(); return this;
    }

    /**
     * Delegates to addSegmentDetails per element, so a null stops the loop after the earlier ones
     * were added.
     */
    public RouteResponseProtoBuilder addAllSegmentDetails(Iterable<? extends SegmentDetailsMessage> values) {
        for (SegmentDetailsMessage v : values) addSegmentDetails(v);
        return this;
    }
}
