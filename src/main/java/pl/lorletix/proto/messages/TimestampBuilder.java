/*
 * Accumulates a header message and a 64-bit timestamp, then copies both into a new TimestampProto
 * together with a mask recording which fields were supplied. Values arrive through the setters,
 * through mergeFrom of another built message, or through mergeFrom of a wire stream that
 * dispatches on each tag. Every path sets the matching bit in bits, so the built message knows
 * which fields to serialize. build, buildParsed and buildPartial all perform the same copy.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TimestampBuilder extends GeneratedMessage.Builder<TimestampBuilder> {
    /**
     * Presence mask: 0x1 marks the header as set and 0x2 the timestamp. A field whose bit is clear
     * is skipped when the built message is written.
     */
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    long timestamp_;

    TimestampBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TimestampProto getDefaultInstanceForType() { return TimestampProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TimestampProto build() { return buildPartial(); }
    TimestampProto buildParsed() { return buildPartial(); }

    public TimestampProto buildPartial() {
        TimestampProto result = new TimestampProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.timestamp_ = timestamp_;
        onBuilt();
        return result;
    }

    public TimestampBuilder mergeFrom(TimestampProto other) {
        // When both sides have a header, the incoming one is merged into a copy of this builder's
        // header field by field. Otherwise other's header reference simply replaces the default
        // one.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) timestamp_ = other.timestamp_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TimestampBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing into the same builder again
        // keeps earlier unrecognized data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 0 means end of input. A known field sent
            // with another wire type falls to default and is kept as unknown.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: ObdHeaderProtoBuilder sub1 = ObdHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: timestamp_ = input.readInt64(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TimestampBuilder setHeader(ObdHeaderProto value) {
        // Null is refused so a set header bit always pairs with a non-null header for writeTo.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public TimestampBuilder setTimestamp(long value) { timestamp_ = value; bits |= 0x2; onChanged(); return this; }
}
