/*
 * Mutable builder for DistanceTimeRequestProto, filling a nested ServiceHeaderProto header and two
 * int64 values, startValue and endValue. Setters and both mergeFrom methods record values and
 * presence bits, and buildPartial copies them, bits included, into a new message. The header is
 * merged field by field when both sides carry one, but a header read from the wire replaces the
 * earlier one.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DistanceTimeRequestBuilder extends GeneratedMessage.Builder<DistanceTimeRequestBuilder> {
    /**
     * 0x1 is header, 0x2 is endValue and 0x4 is startValue; the same layout is copied into the
     * built message's bits.
     */
    int bits;
    /**
     * Starts as the ServiceHeaderProto default instance rather than null, and bit 0x1 tells an
     * unset header apart.
     */
    ServiceHeaderProto header_ = ServiceHeaderProto.getDefaultInstance();
    long endValue_;
    long startValue_;

    DistanceTimeRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DistanceTimeRequestProto getDefaultInstanceForType() { return DistanceTimeRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DistanceTimeRequestProto build() { return buildPartial(); }
    DistanceTimeRequestProto buildParsed() { return buildPartial(); }

    public DistanceTimeRequestProto buildPartial() {
        DistanceTimeRequestProto result = new DistanceTimeRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.endValue_ = endValue_;
        result.startValue_ = startValue_;
        onBuilt();
        return result;
    }

    public DistanceTimeRequestBuilder mergeFrom(DistanceTimeRequestProto other) {
        // When this builder already holds a header, the nested messages are merged through a
        // nested builder; otherwise the other message's header is shared as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) endValue_ = other.endValue_;
        if ((other.bits & 0x4) != 0) startValue_ = other.startValue_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DistanceTimeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; it is decoded into a fresh builder and
                // replaces any earlier header_. Tags 16 and 24 are fields 2 and 3 as varints.
                case 10: ServiceHeaderProtoBuilder sub1 = ServiceHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: endValue_ = input.readInt64(); bits |= 0x2; break;
                case 24: startValue_ = input.readInt64(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DistanceTimeRequestBuilder setHeader(ServiceHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public DistanceTimeRequestBuilder setEndValue(long value) { endValue_ = value; bits |= 0x2; onChanged(); return this; }
    public DistanceTimeRequestBuilder setStartValue(long value) { startValue_ = value; bits |= 0x4; onChanged(); return this; }
}
