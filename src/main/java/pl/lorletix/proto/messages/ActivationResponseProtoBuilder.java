/*
 * Mutable builder for ActivationResponseProto. It collects field values and a presence mask from
 * three sources: setters, another message through mergeFrom, or a protobuf byte stream through
 * mergeFrom(CodedInputStream). buildPartial copies the fields and the mask into a new message.
 * Each setter marks its bit and calls onChanged, so the inherited builder bookkeeping sees every
 * change. The reflection table is unsupported, so the explicit methods are the only way in.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ActivationResponseProtoBuilder extends GeneratedMessage.Builder<ActivationResponseProtoBuilder> {
    /**
     * Same bit layout as ActivationResponseProto.bits, and copied to it verbatim on build. A bit
     * set here means the field will be serialized.
     */
    int bits;
    long activationId_;
    String login_ = "";
    String nick_ = "";
    String password_ = "";
    String reason_ = "";
    boolean success_;

    ActivationResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ActivationResponseProto getDefaultInstanceForType() { return ActivationResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ActivationResponseProto build() { return buildPartial(); }
    /**
     * Package-private entry used by ActivationResponseProto.parseFrom after decoding.
     */
    ActivationResponseProto buildParsed() { return buildPartial(); }

    /**
     * Copies by assignment. Strings are immutable, so the builder can keep changing after this
     * call without affecting the returned message. onBuilt tells the base builder that a message
     * has been produced.
     */
    public ActivationResponseProto buildPartial() {
        ActivationResponseProto result = new ActivationResponseProto(this);
        result.bits = bits;
        result.activationId_ = activationId_;
        result.login_ = login_;
        result.nick_ = nick_;
        result.password_ = password_;
        result.reason_ = reason_;
        result.success_ = success_;
        onBuilt();
        return result;
    }

    /**
     * Only fields present in other overwrite this builder's values; fields unset in other keep
     * their current values. OR-ing the masks means a field set on either side ends up set. Unknown
     * fields are combined by the base class.
     */
    public ActivationResponseProtoBuilder mergeFrom(ActivationResponseProto other) {
        if ((other.bits & 0x1) != 0) activationId_ = other.activationId_;
        if ((other.bits & 0x2) != 0) login_ = other.login_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        if ((other.bits & 0x8) != 0) password_ = other.password_;
        if ((other.bits & 0x10) != 0) reason_ = other.reason_;
        if ((other.bits & 0x20) != 0) success_ = other.success_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ActivationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so repeated stream merges accumulate them
        // instead of replacing them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, 18
            // is field 2 length-delimited, and 48 is field 6 as a varint.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, so this is the normal exit; the collected
                // unknown fields are stored before returning.
                case 0: return setUnknownFields(unknown.build());
                case 8: activationId_ = input.readInt64(); bits |= 0x1; break;
                case 18: login_ = input.readString(); bits |= 0x2; break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                case 34: password_ = input.readString(); bits |= 0x8; break;
                case 42: reason_ = input.readString(); bits |= 0x10; break;
                case 48: success_ = input.readBool(); bits |= 0x20; break;
                // Unrecognised tags are stored in unknown. parseUnknownField returns false on an
                // end-group tag, which ends this message early.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ActivationResponseProtoBuilder setActivationId(long value) { activationId_ = value; bits |= 0x1; onChanged(); return this; }

    public ActivationResponseProtoBuilder setLogin(String value) {
        // Null is rejected up front, so the string fields can never hold null and the serializer
        // never needs to check for it.
        if (value == null) throw new NullPointerException();
        login_ = value; bits |= 0x2; onChanged(); return this;
    }

    public ActivationResponseProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }

    public ActivationResponseProtoBuilder setPassword(String value) {
        if (value == null) throw new NullPointerException();
        password_ = value; bits |= 0x8; onChanged(); return this;
    }

    public ActivationResponseProtoBuilder setReason(String value) {
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x10; onChanged(); return this;
    }

    /**
     * Primitive setters need no null check, but they still set the presence bit, so false or 0 is
     * written explicitly once set.
     */
    public ActivationResponseProtoBuilder setSuccess(boolean value) { success_ = value; bits |= 0x20; onChanged(); return this; }
}
