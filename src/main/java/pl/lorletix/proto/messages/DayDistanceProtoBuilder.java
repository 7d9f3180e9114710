/*
 * Mutable builder for DayDistanceProto. It sets distance and time along with their presence bits,
 * merges from another message or from wire data, and copies fields and bits into a new message in
 * buildPartial.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DayDistanceProtoBuilder extends GeneratedMessage.Builder<DayDistanceProtoBuilder> {
    int bits;
    int distance_;
    long time_;

    DayDistanceProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DayDistanceProto getDefaultInstanceForType() { return DayDistanceProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DayDistanceProto build() { return buildPartial(); }
    DayDistanceProto buildParsed() { return buildPartial(); }

    public DayDistanceProto buildPartial() {
        DayDistanceProto result = new DayDistanceProto(this);
        result.bits = bits;
        result.distance_ = distance_;
        result.time_ = time_;
        onBuilt();
        return result;
    }

    public DayDistanceProtoBuilder mergeFrom(DayDistanceProto other) {
        // Only fields present in other are copied; the two masks are then OR-ed so neither side's
        // presence is lost.
        if ((other.bits & 0x1) != 0) distance_ = other.distance_;
        if ((other.bits & 0x2) != 0) time_ = other.time_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DayDistanceProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints. Tag 0 ends the input, and any
            // other tag is kept as an unknown field.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: distance_ = input.readInt32(); bits |= 0x1; break;
                case 16: time_ = input.readInt64(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting 0 still marks the field present, so it is written.
     */
    public DayDistanceProtoBuilder setDistance(int value) { distance_ = value; bits |= 0x1; onChanged(); return this; }
    public DayDistanceProtoBuilder setTime(long value) { time_ = value; bits |= 0x2; onChanged(); return this; }
}
