/*
 * Holds a resultCode value and its presence bit while it is filled from setResultCode, from
 * another message, or from wire data. buildPartial copies both into a ResultCodeResponseProto.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultCodeResponseProtoBuilder extends GeneratedMessage.Builder<ResultCodeResponseProtoBuilder> {
    int bits;
    int resultCode_;

    ResultCodeResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ResultCodeResponseProto getDefaultInstanceForType() { return ResultCodeResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ResultCodeResponseProto build() { return buildPartial(); }
    ResultCodeResponseProto buildParsed() { return buildPartial(); }

    /**
     * The result shares the builder's presence mask, so only fields set here are serialized.
     */
    public ResultCodeResponseProto buildPartial() {
        ResultCodeResponseProto result = new ResultCodeResponseProto(this);
        result.bits = bits;
        result.resultCode_ = resultCode_;
        onBuilt();
        return result;
    }

    public ResultCodeResponseProtoBuilder mergeFrom(ResultCodeResponseProto other) {
        // An absent resultCode in other leaves the current value and bit alone; a present one
        // overwrites.
        if ((other.bits & 0x1) != 0) resultCode_ = other.resultCode_;
        // OR keeps presence from both sides, e.g. bits 0 with other.bits 0x1 gives 0x1.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ResultCodeResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input; unknown fields collected so far are
                // stored before returning.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint.
                case 8: resultCode_ = input.readInt32(); bits |= 0x1; break;
                // Unrecognized fields are kept for re-encoding; a false return signals an
                // end-group tag and ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ResultCodeResponseProtoBuilder setResultCode(int value) { resultCode_ = value; bits |= 0x1; onChanged(); return this; }
}
