/*
 * Mutable counterpart of LicenseResponseProto, holding the user and pass strings. setUser,
 * setPass, mergeFrom of a built message and mergeFrom of a wire stream each store a value and
 * raise its bit, 0x1 for user and 0x2 for pass. buildPartial copies both strings and the bits into
 * a new message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LicenseResponseProtoBuilder extends GeneratedMessage.Builder<LicenseResponseProtoBuilder> {
    int bits;
    String user_ = "";
    String pass_ = "";

    LicenseResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public LicenseResponseProto getDefaultInstanceForType() { return LicenseResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public LicenseResponseProto build() { return buildPartial(); }
    LicenseResponseProto buildParsed() { return buildPartial(); }

    public LicenseResponseProto buildPartial() {
        LicenseResponseProto result = new LicenseResponseProto(this);
        result.bits = bits;
        result.user_ = user_;
        result.pass_ = pass_;
        onBuilt();
        return result;
    }

    public LicenseResponseProtoBuilder mergeFrom(LicenseResponseProto other) {
        // Only fields set in other overwrite ours, so merging a message with just pass set keeps
        // our user. Unknown fields from other are added to ours.
        if ((other.bits & 0x1) != 0) user_ = other.user_;
        if ((other.bits & 0x2) != 0) pass_ = other.pass_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public LicenseResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. If a field
                // repeats on the wire, only its last value is kept.
                case 10: user_ = input.readString(); bits |= 0x1; break;
                case 18: pass_ = input.readString(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public LicenseResponseProtoBuilder setUser(String value) {
        // Null is refused, so a built message never holds a null string.
        if (value == null) throw new NullPointerException();
        user_ = value; bits |= 0x1; onChanged(); return this;
    }

    public LicenseResponseProtoBuilder setPass(String value) {
        if (value == null) throw new NullPointerException();
        pass_ = value; bits |= 0x2; onChanged(); return this;
    }
}
