/*
 * Immutable protobuf message holding two repeated sub-message lists and two optional int32 values,
 * filled only through its builder or by parsing bytes. Serialization walks the fields in
 * field-number order, writing every list element and each scalar whose presence bit is set, then
 * the unknown fields kept from parsing. The encoded size is computed once and cached, which holds
 * because nothing changes the fields after construction.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.RankingAchievementMessage;

public final class AchievementResponseProto extends GeneratedMessage {
    /**
     * Shared empty instance built without a builder: both lists are empty and no presence bit is
     * set, so it writes no field bytes.
     */
    private static final AchievementResponseProto defaultInstance = new AchievementResponseProto();
    /**
     * Presence bits: 0x2 marks operationType_ and 0x8 marks statusType_. The two lists carry no
     * bit and are written whenever they are non-empty.
     */
    int bits;
    List<UserAchievementGroupProto> achievementGroup_ = Collections.emptyList();
    int operationType_;
    List<RankingAchievementMessage> rankingAchievement_ = Collections.emptyList();
    int statusType_;
    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    private int size = -1;

    private AchievementResponseProto() {
    }

    AchievementResponseProto(AchievementResponseProtoBuilder builder) { super(builder); }
    public static AchievementResponseProto getDefaultInstance() { return defaultInstance; }
    public AchievementResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<UserAchievementGroupProto> getAchievementGroupList() { return achievementGroup_; }
    public int getAchievementGroupCount() { return achievementGroup_.size(); }
    public UserAchievementGroupProto getAchievementGroup(int index) { return achievementGroup_.get(index); }
    public int getOperationType() { return operationType_; }
    public List<RankingAchievementMessage> getRankingAchievementList() { return rankingAchievement_; }
    public int getRankingAchievementCount() { return rankingAchievement_.size(); }
    public RankingAchievementMessage getRankingAchievement(int index) { return rankingAchievement_.get(index); }
    public int getStatusType() { return statusType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (UserAchievementGroupProto v : achievementGroup_) output.writeMessage(1, v);
        // A set bit writes the value even when it is 0, so an explicit setOperationType(0) still
        // takes bytes on the wire.
        if ((bits & 0x2) != 0) output.writeInt32(2, operationType_);
        for (RankingAchievementMessage v : rankingAchievement_) output.writeMessage(3, v);
        if ((bits & 0x8) != 0) output.writeInt32(4, statusType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (UserAchievementGroupProto v : achievementGroup_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, operationType_);
        for (RankingAchievementMessage v : rankingAchievement_) n += CodedOutputStream.computeMessageSize(3, v);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, statusType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AchievementResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AchievementResponseProtoBuilder newBuilder() { return new AchievementResponseProtoBuilder(); }
    public AchievementResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public AchievementResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AchievementResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
