/*
 * Builds GpsPositionProto from setters, from another position through mergeFrom, or from the wire.
 * Each field has a bit in bits that matches the message's mask, and buildPartial copies the bits
 * together with the values. Sub-messages are merged recursively when both sides hold one, while
 * scalars are simply overwritten by present values.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.BtsBuilder;
import pl.lorletix.messages.BtsProto;

public final class GpsPositionProtoBuilder extends GeneratedMessage.Builder<GpsPositionProtoBuilder> {
    /**
     * Uses the same bit layout as GpsPositionProto.bits. buildPartial copies it verbatim, so the
     * two must stay aligned.
     */
    int bits;
    BtsProto btsInfo_ = BtsProto.getDefaultInstance();
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int course_;
    int speed_;
    long time_;

    GpsPositionProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GpsPositionProto getDefaultInstanceForType() { return GpsPositionProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GpsPositionProto build() { return buildPartial(); }
    GpsPositionProto buildParsed() { return buildPartial(); }

    /**
     * The sub-message references are handed to the result directly. Because those messages are
     * immutable, sharing them between the builder and the result is fine.
     */
    public GpsPositionProto buildPartial() {
        GpsPositionProto result = new GpsPositionProto(this);
        result.bits = bits;
        result.btsInfo_ = btsInfo_;
        result.coordinates_ = coordinates_;
        result.course_ = course_;
        result.speed_ = speed_;
        result.time_ = time_;
        onBuilt();
        return result;
    }

    public GpsPositionProtoBuilder mergeFrom(GpsPositionProto other) {
        // When both sides have btsInfo or coordinates, they are merged through the sub-message's
        // builder. Otherwise other's instance is adopted. Course, speed and time are replaced
        // outright.
        if ((other.bits & 0x1) != 0) btsInfo_ = (bits & 0x1) != 0 ? btsInfo_.toBuilder().mergeFrom(other.btsInfo_).buildPartial() : other.btsInfo_;
        if ((other.bits & 0x2) != 0) coordinates_ = (bits & 0x2) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x4) != 0) course_ = other.course_;
        if ((other.bits & 0x8) != 0) speed_ = other.speed_;
        if ((other.bits & 0x10) != 0) time_ = other.time_;
        // The union of the bits keeps earlier presence, so a field set here and absent in other
        // stays written.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GpsPositionProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the existing unknown fields, so earlier unrecognised data is carried through
        // this parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 10 and 18 are length-delimited fields 1 and 2. A repeated occurrence
                // replaces the earlier sub-message instead of merging with it.
                case 10: BtsBuilder sub1 = BtsProto.newBuilder(); input.readMessage(sub1, registry); btsInfo_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CoordinatesProtoBuilder sub2 = CoordinatesProto.newBuilder(); input.readMessage(sub2, registry); coordinates_ = sub2.buildPartial(); bits |= 0x2; break;
                // Tags 24 and 32 are varint fields 3 and 4, and tag 40 below is field 5, read as a
                // 64-bit varint.
                case 24: course_ = input.readInt32(); bits |= 0x4; break;
                case 32: speed_ = input.readInt32(); bits |= 0x8; break;
                case 40: time_ = input.readInt64(); bits |= 0x10; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GpsPositionProtoBuilder setBtsInfo(BtsProto value) {
        // Null is rejected before the bit is set, so a present sub-message is never null.
        if (value == null) throw new NullPointerException();
        btsInfo_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GpsPositionProtoBuilder setCoordinates(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x2; onChanged(); return this;
    }

    public GpsPositionProtoBuilder setCourse(int value) { course_ = value; bits |= 0x4; onChanged(); return this; }
    public GpsPositionProtoBuilder setSpeed(int value) { speed_ = value; bits |= 0x8; onChanged(); return this; }
    public GpsPositionProtoBuilder setTime(long value) { time_ = value; bits |= 0x10; onChanged(); return this; }
}
