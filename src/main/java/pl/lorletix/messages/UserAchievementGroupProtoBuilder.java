/*
 * Mutable builder for UserAchievementGroupProto. It appends achievements to a private ArrayList
 * and sets the group type and name with presence bits 0x2 and 0x4. Setters, message merging and
 * wire parsing all write these same fields. buildPartial copies them into a new message, so the
 * builder can keep changing and be built again.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class UserAchievementGroupProtoBuilder extends GeneratedMessage.Builder<UserAchievementGroupProtoBuilder> {
    int bits;
    List<UserAchievementProto> achievements_ = new ArrayList<UserAchievementProto>();
    int groupType_;
    String name_ = "";

    UserAchievementGroupProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserAchievementGroupProto getDefaultInstanceForType() { return UserAchievementGroupProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserAchievementGroupProto build() { return buildPartial(); }
    UserAchievementGroupProto buildParsed() { return buildPartial(); }

    public UserAchievementGroupProto buildPartial() {
        UserAchievementGroupProto result = new UserAchievementGroupProto(this);
        result.bits = bits;
        // Copying before wrapping keeps later addAchievements calls from appearing in messages
        // already built.
        result.achievements_ = Collections.unmodifiableList(new ArrayList<UserAchievementProto>(achievements_));
        result.groupType_ = groupType_;
        result.name_ = name_;
        onBuilt();
        return result;
    }

    public UserAchievementGroupProtoBuilder mergeFrom(UserAchievementGroupProto other) {
        // Achievements from other are appended. The scalars are overwritten only when other has
        // their bit set, so merging a message that has just a name keeps this builder's group
        // type.
        achievements_.addAll(other.achievements_);
        if ((other.bits & 0x2) != 0) groupType_ = other.groupType_;
        if ((other.bits & 0x4) != 0) name_ = other.name_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserAchievementGroupProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. Each occurrence parses one nested
                // achievement with its own builder and appends it.
                case 10: UserAchievementProtoBuilder sub1 = UserAchievementProto.newBuilder(); input.readMessage(sub1, registry); achievements_.add(sub1.buildPartial()); break;
                case 16: groupType_ = input.readInt32(); bits |= 0x2; break;
                // Tag 26 is field 3, length-delimited, and a later occurrence replaces the earlier
                // name.
                case 26: name_ = input.readString(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserAchievementGroupProtoBuilder addAchievements(UserAchievementProto value) {
        // Null is rejected here, before it can reach the list that writeTo walks.
        if (value == null) throw new NullPointerException();
        achievements_.add(value); onChanged(); return this;
    }

    public UserAchievementGroupProtoBuilder addAllAchievements(Iterable<? extends UserAchievementProto> values) {
        // Each value goes through addAchievements, so a null partway through stops the loop after
        // the earlier entries have already been added.
        for (UserAchievementProto v : values) addAchievements(v);
        return this;
    }

    public UserAchievementGroupProtoBuilder setGroupType(int value) { groupType_ = value; bits |= 0x2; onChanged(); return this; }

    public UserAchievementGroupProtoBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x4; onChanged(); return this;
    }
}
