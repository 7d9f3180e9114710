/*
 * Collects the parts of a RouteRequestProto: a header, start and end checkpoints, a toll flag, a
 * route id and a route type, each tracked by a presence bit. Values arrive from setters, from
 * another request through mergeFrom, or from a byte stream, and buildPartial copies them with the
 * mask into a new message. The masks are 0x1 header, 0x2 end checkpoint, 0x4 noToll, 0x8 routeId,
 * 0x10 routeType and 0x20 start checkpoint, matching field numbers 1 to 6 and the order in which
 * RouteRequestProto writes them. The three nested messages are shared by reference with the built
 * result.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class RouteRequestBuilder extends GeneratedMessage.Builder<RouteRequestBuilder> {
    /**
     * Starts at 0, so a fresh builder builds a request with nothing present.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CheckpointProto endCheckpoint_ = CheckpointProto.getDefaultInstance();
    boolean noToll_;
    int routeId_;
    int routeType_;
    CheckpointProto startCheckpoint_ = CheckpointProto.getDefaultInstance();

    RouteRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RouteRequestProto getDefaultInstanceForType() { return RouteRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RouteRequestProto build() { return buildPartial(); }
    /**
     * Called by RouteRequestProto.parseFrom. It differs from build only in visibility.
     */
    RouteRequestProto buildParsed() { return buildPartial(); }

    /**
     * Copies the mask and all six fields into a message whose constructor takes this builder's
     * unknown fields, then signals the library through onBuilt.
     */
    public RouteRequestProto buildPartial() {
        RouteRequestProto result = new RouteRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.endCheckpoint_ = endCheckpoint_;
        result.noToll_ = noToll_;
        result.routeId_ = routeId_;
        result.routeType_ = routeType_;
        result.startCheckpoint_ = startCheckpoint_;
        onBuilt();
        return result;
    }

    /**
     * The header and checkpoints combine field by field with a value already present here;
     * otherwise the incoming value is taken. Flags and ints overwrite only when present in other,
     * so a present false noToll in other overwrites a true one here. Example: merging a request
     * holding only routeType 2 into one holding routeId 7 gives both values and bits 0x18.
     */
    public RouteRequestBuilder mergeFrom(RouteRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) endCheckpoint_ = (bits & 0x2) != 0 ? endCheckpoint_.toBuilder().mergeFrom(other.endCheckpoint_).buildPartial() : other.endCheckpoint_;
        if ((other.bits & 0x4) != 0) noToll_ = other.noToll_;
        if ((other.bits & 0x8) != 0) routeId_ = other.routeId_;
        if ((other.bits & 0x10) != 0) routeType_ = other.routeType_;
        if ((other.bits & 0x20) != 0) startCheckpoint_ = (bits & 0x20) != 0 ? startCheckpoint_.toBuilder().mergeFrom(other.startCheckpoint_).buildPartial() : other.startCheckpoint_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Tags are the field number times 8 plus the wire type. 10, 18 and 50 are length-delimited
     * messages for fields 1, 2 and 6, and 24, 32 and 40 are varints for fields 3 to 5. Each nested
     * message is parsed into a fresh builder and replaces what was held, so data from an earlier
     * occurrence of the same field is not kept.
     */
    @Override
    public RouteRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CheckpointProtoBuilder sub2 = CheckpointProto.newBuilder(); input.readMessage(sub2, registry); endCheckpoint_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: noToll_ = input.readBool(); bits |= 0x4; break;
                case 32: routeId_ = input.readInt32(); bits |= 0x8; break;
                case 40: routeType_ = input.readInt32(); bits |= 0x10; break;
                case 50: CheckpointProtoBuilder sub6 = CheckpointProto.newBuilder(); input.readMessage(sub6, registry); startCheckpoint_ = sub6.buildPartial(); bits |= 0x20; break;
                // Unrecognised tags go into the unknown-field set. A false result from
                // parseUnknownField marks an end-group tag and stops parsing here.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Null is refused so the built message never holds a null header. A non-null value replaces
     * any held header whole.
     */
    public RouteRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public RouteRequestBuilder setEndCheckpoint(CheckpointProto value) {
        if (value == null) throw new NullPointerException();
        endCheckpoint_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * Setting false still marks noToll present, so it is written on the wire.
     */
    public RouteRequestBuilder setNoToll(boolean value) { noToll_ = value; bits |= 0x4; onChanged(); return this; }
    public RouteRequestBuilder setRouteId(int value) { routeId_ = value; bits |= 0x8; onChanged(); return this; }
    public RouteRequestBuilder setRouteType(int value) { routeType_ = value; bits |= 0x10; onChanged(); return this; }

    /**
     * Refuses null for the same reason as the other message setters, and replaces rather than
     * merges.
     */
    public RouteRequestBuilder setStartCheckpoint(CheckpointProto value) {
        if (value == null) throw new NullPointerException();
        startCheckpoint_ = value; bits |= 0x20; onChanged(); return this;
    }
}
