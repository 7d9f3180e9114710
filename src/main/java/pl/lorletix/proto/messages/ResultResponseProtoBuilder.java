/*
 * Tracks a boolean result and its presence bit while it is filled by setResult, by merging another
 * ResultResponseProto, or by decoding bytes. buildPartial copies both into a ResultResponseProto.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultResponseProtoBuilder extends GeneratedMessage.Builder<ResultResponseProtoBuilder> {
    int bits;
    boolean result_;

    ResultResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ResultResponseProto getDefaultInstanceForType() { return ResultResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ResultResponseProto build() { return buildPartial(); }
    ResultResponseProto buildParsed() { return buildPartial(); }

    /**
     * The result takes over bits, so a false value set through setResult is still serialized.
     */
    public ResultResponseProto buildPartial() {
        ResultResponseProto result = new ResultResponseProto(this);
        result.bits = bits;
        result.result_ = result_;
        onBuilt();
        return result;
    }

    public ResultResponseProtoBuilder mergeFrom(ResultResponseProto other) {
        // Only a present result in other replaces the current one.
        if ((other.bits & 0x1) != 0) result_ = other.result_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ResultResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Unknown fields already held carry over into this parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint; readBool treats any nonzero varint as true, so 2
                // reads as true.
                case 8: result_ = input.readBool(); bits |= 0x1; break;
                // Other tags are preserved as unknown fields; false from parseUnknownField means
                // an end-group tag and ends the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ResultResponseProtoBuilder setResult(boolean value) { result_ = value; bits |= 0x1; onChanged(); return this; }
}
