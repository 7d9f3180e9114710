/*
 * Mutable builder for UnRegisterCardResponseProto holding a reason and a status with the same
 * presence mask as the message. Values come from setReason and setStatus, from merging another
 * message, or from decoding a stream; buildPartial copies both values and the mask into a new
 * message and build adds nothing further.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UnRegisterCardResponseProtoBuilder extends GeneratedMessage.Builder<UnRegisterCardResponseProtoBuilder> {
    int bits;
    String reason_ = "";
    boolean status_;

    UnRegisterCardResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UnRegisterCardResponseProto getDefaultInstanceForType() { return UnRegisterCardResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UnRegisterCardResponseProto build() { return buildPartial(); }
    UnRegisterCardResponseProto buildParsed() { return buildPartial(); }

    public UnRegisterCardResponseProto buildPartial() {
        UnRegisterCardResponseProto result = new UnRegisterCardResponseProto(this);
        result.bits = bits;
        result.reason_ = reason_;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public UnRegisterCardResponseProtoBuilder mergeFrom(UnRegisterCardResponseProto other) {
        if ((other.bits & 0x1) != 0) reason_ = other.reason_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        // Only fields set in other overwrite here, and the masks are OR-ed, so merging a message
        // with just status (0x2) into a builder with just reason (0x1) yields both, mask 0x3.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnRegisterCardResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 as a length-delimited string.
                case 10: reason_ = input.readString(); bits |= 0x1; break;
                // Tag 16 is field 2 with wire type 0, a varint read as a boolean.
                case 16: status_ = input.readBool(); bits |= 0x2; break;
                // Other tags are kept as unknown fields; a false return means an end-group tag
                // closed the message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UnRegisterCardResponseProtoBuilder setReason(String value) {
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UnRegisterCardResponseProtoBuilder setStatus(boolean value) { status_ = value; bits |= 0x2; onChanged(); return this; }
}
