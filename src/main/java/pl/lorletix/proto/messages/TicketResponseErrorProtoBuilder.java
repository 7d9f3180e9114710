/*
 * Mutable builder for TicketResponseErrorProto that mirrors its three fields and presence mask.
 * Setters and both mergeFrom overloads store a value and set its bit. buildPartial copies the mask
 * and values into a new message, so the builder can be reused. Stream input is read tag by tag
 * until end of input, and unrecognized fields are kept as unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TicketResponseErrorProtoBuilder extends GeneratedMessage.Builder<TicketResponseErrorProtoBuilder> {
    /**
     * Same layout as the message: 0x1 errorMessage, 0x2 errorType, 0x4 messageCode.
     */
    int bits;
    String errorMessage_ = "";
    String errorType_ = "";
    int messageCode_;

    TicketResponseErrorProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TicketResponseErrorProto getDefaultInstanceForType() { return TicketResponseErrorProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TicketResponseErrorProto build() { return buildPartial(); }
    /**
     * Called from parseFrom. It needs no required-field check, as every field is optional.
     */
    TicketResponseErrorProto buildParsed() { return buildPartial(); }

    public TicketResponseErrorProto buildPartial() {
        TicketResponseErrorProto result = new TicketResponseErrorProto(this);
        result.bits = bits;
        result.errorMessage_ = errorMessage_;
        result.errorType_ = errorType_;
        result.messageCode_ = messageCode_;
        onBuilt();
        return result;
    }

    /**
     * Present fields in other overwrite, absent ones keep the builder's values, and bits are ORed,
     * so a merge never clears presence.
     */
    public TicketResponseErrorProtoBuilder mergeFrom(TicketResponseErrorProto other) {
        if ((other.bits & 0x1) != 0) errorMessage_ = other.errorMessage_;
        if ((other.bits & 0x2) != 0) errorType_ = other.errorType_;
        if ((other.bits & 0x4) != 0) messageCode_ = other.messageCode_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TicketResponseErrorProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the current unknown fields so successive merges accumulate them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 = field 1 and tag 18 = field 2, both length-delimited; tag 24 = field 3
                // varint. A repeated field overwrites, so the last occurrence wins.
                case 10: errorMessage_ = input.readString(); bits |= 0x1; break;
                case 18: errorType_ = input.readString(); bits |= 0x2; break;
                case 24: messageCode_ = input.readInt32(); bits |= 0x4; break;
                // Unknown tags are stored. An end-group tag makes parseUnknownField return false
                // and ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TicketResponseErrorProtoBuilder setErrorMessage(String value) {
        // Null is rejected so serialization never meets a null string.
        if (value == null) throw new NullPointerException();
        errorMessage_ = value; bits |= 0x1; onChanged(); return this;
    }

    public TicketResponseErrorProtoBuilder setErrorType(String value) {
        if (value == null) throw new NullPointerException();
        errorType_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * No range check, so negative codes are stored and serialized as 10-byte varints.
     */
    public TicketResponseErrorProtoBuilder setMessageCode(int value) { messageCode_ = value; bits |= 0x4; onChanged(); return this; }
}
