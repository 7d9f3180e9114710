/*
 * Collects a GPS position and an int32 value and builds immutable SpeedLimitInfoMessage values
 * from them. Setters store a field and raise its presence bit, and
 * mergeFrom(SpeedLimitInfoMessage) overlays another message. The stream mergeFrom decodes tags 10
 * and 16 into the same fields. buildPartial copies both fields and the bitmask into a new message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SpeedLimitInfoMessageBuilder extends GeneratedMessage.Builder<SpeedLimitInfoMessageBuilder> {
    /**
     * Same layout as SpeedLimitInfoMessage.bits: 0x1 for position, 0x2 for value.
     */
    int bits;
    GpsPositionProto gpsPosition_ = GpsPositionProto.getDefaultInstance();
    int value_;

    SpeedLimitInfoMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SpeedLimitInfoMessage getDefaultInstanceForType() { return SpeedLimitInfoMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SpeedLimitInfoMessage build() { return buildPartial(); }
    SpeedLimitInfoMessage buildParsed() { return buildPartial(); }

    public SpeedLimitInfoMessage buildPartial() {
        SpeedLimitInfoMessage result = new SpeedLimitInfoMessage(this);
        // Copying the mask means setValue(0) still results in the value being written.
        result.bits = bits;
        result.gpsPosition_ = gpsPosition_;
        result.value_ = value_;
        onBuilt();
        return result;
    }

    public SpeedLimitInfoMessageBuilder mergeFrom(SpeedLimitInfoMessage other) {
        // A position set on both sides merges recursively, and other's set subfields win; if only
        // other has one, it is used as is.
        if ((other.bits & 0x1) != 0) gpsPosition_ = (bits & 0x1) != 0 ? gpsPosition_.toBuilder().mergeFrom(other.gpsPosition_).buildPartial() : other.gpsPosition_;
        // The value simply overwrites: 60 here and 80 in other gives 80.
        if ((other.bits & 0x2) != 0) value_ = other.value_;
        // OR-ing keeps fields set on either side marked as set.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SpeedLimitInfoMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Begins from the unknown fields already held, so none are lost.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, wire type 2; a repeated position record replaces the earlier
                // one.
                case 10: GpsPositionProtoBuilder sub1 = GpsPositionProto.newBuilder(); input.readMessage(sub1, registry); gpsPosition_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2, wire type 0 (varint): 2 << 3 | 0.
                case 16: value_ = input.readInt32(); bits |= 0x2; break;
                // Unknown tags are kept; an end-group tag stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SpeedLimitInfoMessageBuilder setGpsPosition(GpsPositionProto value) {
        // Null is rejected so the position is never null.
        if (value == null) throw new NullPointerException();
        gpsPosition_ = value; bits |= 0x1; onChanged(); return this;
    }

    public SpeedLimitInfoMessageBuilder setValue(int value) { value_ = value; bits |= 0x2; onChanged(); return this; }
}
