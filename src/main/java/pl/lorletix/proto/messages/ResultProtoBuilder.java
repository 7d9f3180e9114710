/*
 * Gathers the result value and bit 0x1 from setResult, from merging another ResultProto, or from
 * decoding bytes. buildPartial hands both to a new ResultProto.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultProtoBuilder extends GeneratedMessage.Builder<ResultProtoBuilder> {
    int bits;
    int result_;

    ResultProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ResultProto getDefaultInstanceForType() { return ResultProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ResultProto build() { return buildPartial(); }
    /**
     * Reached from parseFrom after the bytes are decoded.
     */
    ResultProto buildParsed() { return buildPartial(); }

    public ResultProto buildPartial() {
        ResultProto result = new ResultProto(this);
        result.bits = bits;
        result.result_ = result_;
        onBuilt();
        return result;
    }

    public ResultProtoBuilder mergeFrom(ResultProto other) {
        // Overwrites result only when other marks it present.
        if ((other.bits & 0x1) != 0) result_ = other.result_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ResultProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Existing unknown fields seed the set, so nothing gathered by an earlier merge is lost.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 means field 1 with varint wire type; the last occurrence wins.
                case 8: result_ = input.readInt32(); bits |= 0x1; break;
                // Unknown tags are stored, and a false return, on an end-group tag, stops parsing
                // early.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ResultProtoBuilder setResult(int value) { result_ = value; bits |= 0x1; onChanged(); return this; }
}
