/*
 * Collects the activation id, reason and success flag with their presence bits, then passes them
 * to a new message. Values arrive through setters, through merging a message, or through decoding
 * a stream tag by tag. The reason setter rejects null, so reason_ is never null. Nothing is
 * required, so build and buildParsed both call buildPartial.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FlotisActivationResponseProtoBuilder extends GeneratedMessage.Builder<FlotisActivationResponseProtoBuilder> {
    /**
     * Uses the same layout as the message: 0x1, 0x2 and 0x4 for fields 1, 2 and 3.
     */
    int bits;
    long activationId_;
    String reason_ = "";
    boolean success_;

    FlotisActivationResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public FlotisActivationResponseProto getDefaultInstanceForType() { return FlotisActivationResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public FlotisActivationResponseProto build() { return buildPartial(); }
    /**
     * Used by parseFrom; since nothing is required, it adds no checks.
     */
    FlotisActivationResponseProto buildParsed() { return buildPartial(); }

    /**
     * Copies the three fields and the mask into a new message, then runs onBuilt once the result
     * is complete.
     */
    public FlotisActivationResponseProto buildPartial() {
        FlotisActivationResponseProto result = new FlotisActivationResponseProto(this);
        result.bits = bits;
        result.activationId_ = activationId_;
        result.reason_ = reason_;
        result.success_ = success_;
        onBuilt();
        return result;
    }

    public FlotisActivationResponseProtoBuilder mergeFrom(FlotisActivationResponseProto other) {
        // Only fields present in other overwrite this builder. Example: a builder with reason "r"
        // (0x2) merged with a message holding only success true (0x4) keeps both, with bits 0x6.
        if ((other.bits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.bits & 0x2) != 0) reason_ = other.reason_;
        if ((other.bits & 0x4) != 0) success_ = other.success_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public FlotisActivationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's current unknown fields, so earlier ones are kept across
        // merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is the field number shifted left by three, plus the wire type. Here 8 is field
            // 1 as a varint, 18 is field 2 as a string, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 18: reason_ = input.readString(); bits |= 0x2; break;
                // Tag 24 is (3 << 3) | 0, meaning field 3 as a varint read as a boolean.
                case 24: success_ = input.readBool(); bits |= 0x4; break;
                // Other tags are kept in unknown; the loop stops when parseUnknownField returns
                // false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public FlotisActivationResponseProtoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }

    public FlotisActivationResponseProtoBuilder setReason(String value) {
        // Rejecting null keeps reason_ non-null, which writeTo and computeStringSize need.
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * The bit is set even for false, so success is still written explicitly.
     */
    public FlotisActivationResponseProtoBuilder setSuccess(boolean value) { success_ = value; bits |= 0x4; onChanged(); return this; }
}
