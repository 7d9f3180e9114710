/*
 * Mutable builder for UserClickStatisticsProto with two int32 fields and presence bits 0x1 and
 * 0x2. Setters, mergeFrom(message) and wire parsing each set a value together with its bit.
 * buildPartial and build copy both into a new immutable message.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserClickStatisticsProtoBuilder extends GeneratedMessage.Builder<UserClickStatisticsProtoBuilder> {
    int bits;
    int countClick_;
    int typeClick_;

    UserClickStatisticsProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserClickStatisticsProto getDefaultInstanceForType() { return UserClickStatisticsProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserClickStatisticsProto build() { return buildPartial(); }
    UserClickStatisticsProto buildParsed() { return buildPartial(); }

    public UserClickStatisticsProto buildPartial() {
        UserClickStatisticsProto result = new UserClickStatisticsProto(this);
        result.bits = bits;
        result.countClick_ = countClick_;
        result.typeClick_ = typeClick_;
        onBuilt();
        return result;
    }

    public UserClickStatisticsProtoBuilder mergeFrom(UserClickStatisticsProto other) {
        if ((other.bits & 0x1) != 0) countClick_ = other.countClick_;
        if ((other.bits & 0x2) != 0) typeClick_ = other.typeClick_;
        // Bits are ORed after the copies, so the result marks a field present if either side had
        // it.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserClickStatisticsProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 and tag 16 is field 2, both varints. A value repeated on the
                // wire keeps the last one read.
                case 8: countClick_ = input.readInt32(); bits |= 0x1; break;
                case 16: typeClick_ = input.readInt32(); bits |= 0x2; break;
                // Unrecognised fields are kept in the unknown set so they survive a later writeTo.
                // Parsing also stops when parseUnknownField returns false on an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting a value of 0 still raises the bit, so the field is serialized.
     */
    public UserClickStatisticsProtoBuilder setCountClick(int value) { countClick_ = value; bits |= 0x1; onChanged(); return this; }
    public UserClickStatisticsProtoBuilder setTypeClick(int value) { typeClick_ = value; bits |= 0x2; onChanged(); return this; }
}
