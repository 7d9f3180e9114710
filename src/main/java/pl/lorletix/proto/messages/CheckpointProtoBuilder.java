/*
 * Collects the fields of a CheckpointProto from setters, from another CheckpointProto, or from
 * protobuf wire data, and copies them into a new message in buildPartial. Each singular field
 * pairs a value with a bit in the shared presence mask. The setters and parse cases set that bit,
 * and mergeFrom ORs in the other message's bits. The message later uses the same bits to decide
 * what to serialize. The two nested messages merge field by field when both sides have them, while
 * turn lanes only accumulate.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.NaviInfoMessage;
import pl.lorletix.messages.NaviInfoMessageBuilder;
import pl.lorletix.messages.TurnLanesProto;
import pl.lorletix.messages.TurnLanesProtoBuilder;

public final class CheckpointProtoBuilder extends GeneratedMessage.Builder<CheckpointProtoBuilder> {
    /**
     * Bits 0x1 to 0x200 follow field numbers 1 to 10. Turn lanes (field 9) have no bit of their
     * own, so 0x100 is never set here.
     */
    int bits;
    int checkpointId_;
    boolean city_;
    int color_;
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int distance_;
    NaviInfoMessage naviInfo_ = NaviInfoMessage.getDefaultInstance();
    int time_;
    int highestAdjacentSegmentRoadclass_;
    List<TurnLanesProto> turnLanes_ = new ArrayList<TurnLanesProto>();
    int roadClass_;

    CheckpointProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CheckpointProto getDefaultInstanceForType() { return CheckpointProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CheckpointProto build() { return buildPartial(); }
    CheckpointProto buildParsed() { return buildPartial(); }

    public CheckpointProto buildPartial() {
        CheckpointProto result = new CheckpointProto(this);
        result.bits = bits;
        result.checkpointId_ = checkpointId_;
        result.city_ = city_;
        result.color_ = color_;
        // Nested messages are immutable, so the same instances are shared with the result; only
        // the list needs a copy.
        result.coordinates_ = coordinates_;
        result.distance_ = distance_;
        result.naviInfo_ = naviInfo_;
        result.time_ = time_;
        result.highestAdjacentSegmentRoadclass_ = highestAdjacentSegmentRoadclass_;
        // Copied and wrapped read-only, so later addTurnLanes calls on this builder cannot reach
        // an already built message.
        result.turnLanes_ = Collections.unmodifiableList(new ArrayList<TurnLanesProto>(turnLanes_));
        result.roadClass_ = roadClass_;
        onBuilt();
        return result;
    }

    public CheckpointProtoBuilder mergeFrom(CheckpointProto other) {
        if ((other.bits & 0x1) != 0) checkpointId_ = other.checkpointId_;
        if ((other.bits & 0x2) != 0) city_ = other.city_;
        if ((other.bits & 0x4) != 0) color_ = other.color_;
        // If coordinates are already present here, the other's set fields are merged into them. So
        // a latitude held by this builder survives a merge whose other side set only elevation.
        // Otherwise the other's instance is taken as is.
        if ((other.bits & 0x8) != 0) coordinates_ = (bits & 0x8) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x10) != 0) distance_ = other.distance_;
        if ((other.bits & 0x20) != 0) naviInfo_ = (bits & 0x20) != 0 ? naviInfo_.toBuilder().mergeFrom(other.naviInfo_).buildPartial() : other.naviInfo_;
        if ((other.bits & 0x40) != 0) time_ = other.time_;
        if ((other.bits & 0x80) != 0) highestAdjacentSegmentRoadclass_ = other.highestAdjacentSegmentRoadclass_;
        // Turn lanes are appended, never replaced: merging two entries onto three gives five.
        turnLanes_.addAll(other.turnLanes_);
        if ((other.bits & 0x200) != 0) roadClass_ = other.roadClass_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CheckpointProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the unknown fields already held, so a second parse adds to them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: checkpointId_ = input.readInt32(); bits |= 0x1; break;
                case 16: city_ = input.readBool(); bits |= 0x2; break;
                case 24: color_ = input.readInt32(); bits |= 0x4; break;
                // Tag 34 is field 4 length-delimited. The coordinates are parsed into a fresh
                // builder and replace any value held before, whether it was set earlier or read
                // earlier in the stream.
                case 34: CoordinatesProtoBuilder sub4 = CoordinatesProto.newBuilder(); input.readMessage(sub4, registry); coordinates_ = sub4.buildPartial(); bits |= 0x8; break;
                case 40: distance_ = input.readInt32(); bits |= 0x10; break;
                case 50: NaviInfoMessageBuilder sub6 = NaviInfoMessage.newBuilder(); input.readMessage(sub6, registry); naviInfo_ = sub6.buildPartial(); bits |= 0x20; break;
                case 56: time_ = input.readInt32(); bits |= 0x40; break;
                case 64: highestAdjacentSegmentRoadclass_ = input.readInt32(); bits |= 0x80; break;
                // Tag 74 is field 9 length-delimited; each occurrence adds one entry in wire
                // order.
                case 74: TurnLanesProtoBuilder sub9 = TurnLanesProto.newBuilder(); input.readMessage(sub9, registry); turnLanes_.add(sub9.buildPartial()); break;
                case 80: roadClass_ = input.readInt32(); bits |= 0x200; break;
                // Tags not listed are preserved as unknown fields, including known field numbers
                // that arrive with a different wire type. A false result from parseUnknownField
                // means an end-group tag was read.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CheckpointProtoBuilder setCheckpointId(int value) { checkpointId_ = value; bits |= 0x1; onChanged(); return this; }
    public CheckpointProtoBuilder setCity(boolean value) { city_ = value; bits |= 0x2; onChanged(); return this; }
    public CheckpointProtoBuilder setColor(int value) { color_ = value; bits |= 0x4; onChanged(); return this; }

    /**
     * Null is rejected, so the field always holds a message. Setting replaces any earlier
     * coordinates instead of merging them.
     */
    public CheckpointProtoBuilder setCoordinates(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x8; onChanged(); return this;
    }

    public CheckpointProtoBuilder setDistance(int value) { distance_ = value; bits |= 0x10; onChanged(); return this; }

    public CheckpointProtoBuilder setNaviInfo(NaviInfoMessage value) {
        if (value == null) throw new NullPointerException();
        naviInfo_ = value; bits |= 0x20; onChanged(); return this;
    }

    public CheckpointProtoBuilder setTime(int value) { time_ = value; bits |= 0x40; onChanged(); return this; }
    public CheckpointProtoBuilder setHighestAdjacentSegmentRoadclass(int value) { highestAdjacentSegmentRoadclass_ = value; bits |= 0x80; onChanged(); return this; }

    public CheckpointProtoBuilder addTurnLanes(TurnLanesProto value) {
        if (value == null) throw new NullPointerException();
        turnLanes_.add(value); onChanged(); return this;
    }

    /**
     * Adds one element at a time through addTurnLanes, so a null element throws after the earlier
     * ones have been added.
     */
    public CheckpointProtoBuilder addAllTurnLanes(Iterable<? extends TurnLanesProto> values) {
        for (TurnLanesProto v : values) addTurnLanes(v);
        return this;
    }

    public CheckpointProtoBuilder setRoadClass(int value) { roadClass_ = value; bits |= 0x200; onChanged(); return this; }
}
