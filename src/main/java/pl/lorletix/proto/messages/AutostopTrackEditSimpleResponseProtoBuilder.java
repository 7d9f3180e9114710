/*
 * Accumulates the single optional int32 status for AutostopTrackEditSimpleResponseProto, which can
 * come from setStatus, from another message via mergeFrom, or from wire bytes, and then hands the
 * value and its presence bit to a new message in buildPartial. Presence is tracked in bits, where
 * 0x1 means status was set. build and buildParsed both return buildPartial, because no field is
 * required.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditSimpleResponseProtoBuilder extends GeneratedMessage.Builder<AutostopTrackEditSimpleResponseProtoBuilder> {
    /**
     * Presence mask, copied verbatim into the built message; this builder uses only bit 0x1.
     */
    int bits;
    int status_;

    AutostopTrackEditSimpleResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackEditSimpleResponseProto getDefaultInstanceForType() { return AutostopTrackEditSimpleResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackEditSimpleResponseProto build() { return buildPartial(); }
    AutostopTrackEditSimpleResponseProto buildParsed() { return buildPartial(); }

    public AutostopTrackEditSimpleResponseProto buildPartial() {
        AutostopTrackEditSimpleResponseProto result = new AutostopTrackEditSimpleResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public AutostopTrackEditSimpleResponseProtoBuilder mergeFrom(AutostopTrackEditSimpleResponseProto other) {
        // Status is copied only when the other message marked it present, so merging a default
        // instance leaves this builder's value untouched.
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackEditSimpleResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                case 8: status_ = input.readInt32(); bits |= 0x1; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackEditSimpleResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x1; onChanged(); return this; }
}
