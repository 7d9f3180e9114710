/*
 * Builds GetObdLast30DaysRequestProto, whose only field is an optional ObdHeaderProto under bit
 * 0x1. The header can be set directly, merged from another request, or parsed from the wire as
 * field 1. buildPartial hands the header and bit mask to a new message and leaves the builder
 * usable.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GetObdLast30DaysRequestProtoBuilder extends GeneratedMessage.Builder<GetObdLast30DaysRequestProtoBuilder> {
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();

    GetObdLast30DaysRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GetObdLast30DaysRequestProto getDefaultInstanceForType() { return GetObdLast30DaysRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GetObdLast30DaysRequestProto build() { return buildPartial(); }
    /**
     * Called by GetObdLast30DaysRequestProto.parseFrom after the bytes are merged. Like build, it
     * performs no checks.
     */
    GetObdLast30DaysRequestProto buildParsed() { return buildPartial(); }

    public GetObdLast30DaysRequestProto buildPartial() {
        GetObdLast30DaysRequestProto result = new GetObdLast30DaysRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public GetObdLast30DaysRequestProtoBuilder mergeFrom(GetObdLast30DaysRequestProto other) {
        // When both sides hold a header, the two are merged field by field through the header's
        // own builder. When only other holds one, its instance is taken as it is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GetObdLast30DaysRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the current unknown fields, so data gathered by earlier merges is kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. If the field appears twice, the later
                // header replaces the earlier one instead of merging with it.
                case 10: ObdHeaderProtoBuilder sub1 = ObdHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GetObdLast30DaysRequestProtoBuilder setHeader(ObdHeaderProto value) {
        // Throws before touching any state, so a null header never gets marked present.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }
}
