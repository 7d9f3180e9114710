/*
 * Assembles a nickname change reply of message text, nickname and success flag into a
 * NicknameChangeResponseProto. Each setter, each merge from another reply and each decoded wire
 * field stores the value and sets its bit in bits: 0x1, 0x2 or 0x4. buildPartial copies the three
 * fields and the mask into a new message and leaves the builder unchanged, so it can be built
 * again.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class NicknameChangeResponseProtoBuilder extends GeneratedMessage.Builder<NicknameChangeResponseProtoBuilder> {
    int bits;
    String message_ = "";
    String nickname_ = "";
    boolean success_;

    NicknameChangeResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public NicknameChangeResponseProto getDefaultInstanceForType() { return NicknameChangeResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public NicknameChangeResponseProto build() { return buildPartial(); }
    NicknameChangeResponseProto buildParsed() { return buildPartial(); }

    public NicknameChangeResponseProto buildPartial() {
        NicknameChangeResponseProto result = new NicknameChangeResponseProto(this);
        result.bits = bits;
        result.message_ = message_;
        result.nickname_ = nickname_;
        result.success_ = success_;
        onBuilt();
        return result;
    }

    public NicknameChangeResponseProtoBuilder mergeFrom(NicknameChangeResponseProto other) {
        // No field here is a nested message, so merging only overwrites. A set message_ in other
        // replaces this one, and an unset one leaves it alone.
        if ((other.bits & 0x1) != 0) message_ = other.message_;
        if ((other.bits & 0x2) != 0) nickname_ = other.nickname_;
        if ((other.bits & 0x4) != 0) success_ = other.success_;
        // The union of both masks keeps every field set in either side marked for output.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public NicknameChangeResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Parsing resumes from the unknown fields already held rather than dropping them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 24 is field
                // 3 as a varint.
                case 10: message_ = input.readString(); bits |= 0x1; break;
                case 18: nickname_ = input.readString(); bits |= 0x2; break;
                case 24: success_ = input.readBool(); bits |= 0x4; break;
                // Unlisted tags are kept as unknown fields. A false return means an end-group tag
                // was read and stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public NicknameChangeResponseProtoBuilder setMessage(String value) {
        // Null is refused, so writeString and computeStringSize always receive a string;
        // setNickname does the same.
        if (value == null) throw new NullPointerException();
        message_ = value; bits |= 0x1; onChanged(); return this;
    }

    public NicknameChangeResponseProtoBuilder setNickname(String value) {
        if (value == null) throw new NullPointerException();
        nickname_ = value; bits |= 0x2; onChanged(); return this;
    }

    public NicknameChangeResponseProtoBuilder setSuccess(boolean value) { success_ = value; bits |= 0x4; onChanged(); return this; }
}
