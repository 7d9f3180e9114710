/*
 * Mutable builder for UserAchievementProto holding three int32 fields and their presence bits
 * (0x1, 0x2, 0x4). Setters, mergeFrom(message) and wire parsing each store a value and raise its
 * bit. buildPartial copies the values and bits into a new message, and build gives the same
 * result.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserAchievementProtoBuilder extends GeneratedMessage.Builder<UserAchievementProtoBuilder> {
    int bits;
    int achievementType_;
    int value_;
    int valueDefault_;

    UserAchievementProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserAchievementProto getDefaultInstanceForType() { return UserAchievementProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserAchievementProto build() { return buildPartial(); }
    UserAchievementProto buildParsed() { return buildPartial(); }

    public UserAchievementProto buildPartial() {
        UserAchievementProto result = new UserAchievementProto(this);
        result.bits = bits;
        result.achievementType_ = achievementType_;
        result.value_ = value_;
        result.valueDefault_ = valueDefault_;
        onBuilt();
        return result;
    }

    public UserAchievementProtoBuilder mergeFrom(UserAchievementProto other) {
        // Only the fields set in other overwrite. For example, merging a message with just
        // value_=7 into a builder holding achievementType_=3 keeps type 3, sets value 7, and makes
        // bits 0x1|0x2 = 0x3.
        if ((other.bits & 0x1) != 0) achievementType_ = other.achievementType_;
        if ((other.bits & 0x2) != 0) value_ = other.value_;
        if ((other.bits & 0x4) != 0) valueDefault_ = other.valueDefault_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserAchievementProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // The unknown set starts from the fields already held, so parsing more input adds to them
        // instead of discarding them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (field << 3 | 0).
                // A repeated tag keeps the last value read.
                case 8: achievementType_ = input.readInt32(); bits |= 0x1; break;
                case 16: value_ = input.readInt32(); bits |= 0x2; break;
                case 24: valueDefault_ = input.readInt32(); bits |= 0x4; break;
                // Unknown tags are kept in the unknown set and written out again by writeTo. An
                // end-group tag makes parseUnknownField return false, which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserAchievementProtoBuilder setAchievementType(int value) { achievementType_ = value; bits |= 0x1; onChanged(); return this; }
    public UserAchievementProtoBuilder setValue(int value) { value_ = value; bits |= 0x2; onChanged(); return this; }
    public UserAchievementProtoBuilder setValueDefault(int value) { valueDefault_ = value; bits |= 0x4; onChanged(); return this; }
}
