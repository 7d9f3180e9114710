/*
 * Mutable builder that collects the fields of AchievementResponseProto from setters, from another
 * message or from a protobuf byte stream, then copies them into a new message. Presence bits
 * follow the message's layout, 0x2 for operationType_ and 0x8 for statusType_, and every input
 * path sets them the same way. Because each build copies the lists, one builder can keep changing
 * and be built again without affecting messages already returned.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.RankingAchievementMessage;
import pl.lorletix.proto.messages.RankingAchievementMessageBuilder;

public final class AchievementResponseProtoBuilder extends GeneratedMessage.Builder<AchievementResponseProtoBuilder> {
    int bits;
    List<UserAchievementGroupProto> achievementGroup_ = new ArrayList<UserAchievementGroupProto>();
    int operationType_;
    List<RankingAchievementMessage> rankingAchievement_ = new ArrayList<RankingAchievementMessage>();
    int statusType_;

    AchievementResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AchievementResponseProto getDefaultInstanceForType() { return AchievementResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AchievementResponseProto build() { return buildPartial(); }
    AchievementResponseProto buildParsed() { return buildPartial(); }

    /**
     * Copies each list into a new unmodifiable list, so later add calls on this builder never show
     * up in a message already built. Scalars and bits are copied by value.
     */
    public AchievementResponseProto buildPartial() {
        AchievementResponseProto result = new AchievementResponseProto(this);
        result.bits = bits;
        result.achievementGroup_ = Collections.unmodifiableList(new ArrayList<UserAchievementGroupProto>(achievementGroup_));
        result.operationType_ = operationType_;
        result.rankingAchievement_ = Collections.unmodifiableList(new ArrayList<RankingAchievementMessage>(rankingAchievement_));
        result.statusType_ = statusType_;
        onBuilt();
        return result;
    }

    /**
     * Lists are appended rather than replaced, and a scalar is taken only when its bit is set in
     * other. For example, a builder with one group merged with a message holding two ends with
     * three groups, and it keeps its own statusType_ if other never set one.
     */
    public AchievementResponseProtoBuilder mergeFrom(AchievementResponseProto other) {
        achievementGroup_.addAll(other.achievementGroup_);
        if ((other.bits & 0x2) != 0) operationType_ = other.operationType_;
        rankingAchievement_.addAll(other.rankingAchievement_);
        if ((other.bits & 0x8) != 0) statusType_ = other.statusType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AchievementResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so a merge keeps them and adds any new
        // ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input; parseUnknownField returning false on an end-group
                // tag also stops the loop.
                case 0: return setUnknownFields(unknown.build());
                // Tags are field number times 8 plus wire type: 10 is field 1 length-delimited, 16
                // is field 2 varint, 26 is field 3 and 32 is field 4. Each nested entry is read
                // into a fresh builder and built without an initialization check.
                case 10: UserAchievementGroupProtoBuilder sub1 = UserAchievementGroupProto.newBuilder(); input.readMessage(sub1, registry); achievementGroup_.add(sub1.buildPartial()); break;
                case 16: operationType_ = input.readInt32(); bits |= 0x2; break;
                case 26: RankingAchievementMessageBuilder sub3 = RankingAchievementMessage.newBuilder(); input.readMessage(sub3, registry); rankingAchievement_.add(sub3.buildPartial()); break;
                case 32: statusType_ = input.readInt32(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AchievementResponseProtoBuilder addAchievementGroup(UserAchievementGroupProto value) {
        if (value == null) throw new NullPointerException();
        achievementGroup_.add(value); onChanged(); return this;
    }

    /**
     * Adds one element at a time through addAchievementGroup, so a null midway throws after the
     * earlier elements have already been appended.
     */
    public AchievementResponseProtoBuilder addAllAchievementGroup(Iterable<? extends UserAchievementGroupProto> values) {
        for (UserAchievementGroupProto v : values) addAchievementGroup(v);
        return this;
    }

    public AchievementResponseProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x2; onChanged(); return this; }

    public AchievementResponseProtoBuilder addRankingAchievement(RankingAchievementMessage value) {
        if (value == null) throw new NullPointerException();
        rankingAchievement_.add(value); onChanged(); return this;
    }

    public AchievementResponseProtoBuilder addAllRankingAchievement(Iterable<? extends RankingAchievementMessage> values) {
        for (RankingAchievementMessage v : values) addRankingAchievement(v);
        return this;
    }

    public AchievementResponseProtoBuilder setStatusType(int value) { statusType_ = value; bits |= 0x8; onChanged(); return this; }
}
