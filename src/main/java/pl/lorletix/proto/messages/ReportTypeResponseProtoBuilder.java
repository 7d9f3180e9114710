/*
 * Accumulates the type value and its presence bit from setType, from another message, or from wire
 * bytes. buildPartial hands both to a new ReportTypeResponseProto.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReportTypeResponseProtoBuilder extends GeneratedMessage.Builder<ReportTypeResponseProtoBuilder> {
    int bits;
    int type_;

    ReportTypeResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ReportTypeResponseProto getDefaultInstanceForType() { return ReportTypeResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ReportTypeResponseProto build() { return buildPartial(); }
    /**
     * Used by parseFrom once decoding finishes; like build, it performs no extra check.
     */
    ReportTypeResponseProto buildParsed() { return buildPartial(); }

    public ReportTypeResponseProto buildPartial() {
        ReportTypeResponseProto result = new ReportTypeResponseProto(this);
        result.bits = bits;
        result.type_ = type_;
        onBuilt();
        return result;
    }

    public ReportTypeResponseProtoBuilder mergeFrom(ReportTypeResponseProto other) {
        // type is copied only when other has it, so merging a message without type keeps this
        // builder's value.
        if ((other.bits & 0x1) != 0) type_ = other.type_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ReportTypeResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from unknown fields already held, so repeated merges accumulate them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 with varint wire type; a repeated occurrence overwrites the
                // earlier value.
                case 8: type_ = input.readInt32(); bits |= 0x1; break;
                // Other tags are stored as unknown fields; false means an end-group tag was read,
                // which stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ReportTypeResponseProtoBuilder setType(int value) { type_ = value; bits |= 0x1; onChanged(); return this; }
}
