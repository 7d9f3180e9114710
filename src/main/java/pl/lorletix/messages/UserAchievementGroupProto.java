/*
 * Immutable message holding a list of UserAchievementProto entries, plus an optional int32 group
 * type and an optional string name. Presence for the two scalars is tracked in bits (0x2 for type,
 * 0x4 for name); the list needs no bit, since an empty list writes nothing. The builder supplies
 * all fields through buildPartial, parseFrom decodes through a fresh builder, and toBuilder merges
 * this message back into one.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class UserAchievementGroupProto extends GeneratedMessage {
    private static final UserAchievementGroupProto defaultInstance = new UserAchievementGroupProto();
    int bits;
    /**
     * Starts as the shared empty list, so the default instance reports zero achievements. Built
     * messages get an unmodifiable copy instead.
     */
    List<UserAchievementProto> achievements_ = Collections.emptyList();
    int groupType_;
    String name_ = "";
    /**
     * Holds the result of getSerializedSize once it has been computed, with -1 meaning not yet
     * computed.
     */
    private int size = -1;

    private UserAchievementGroupProto() {
    }

    UserAchievementGroupProto(UserAchievementGroupProtoBuilder builder) { super(builder); }
    public static UserAchievementGroupProto getDefaultInstance() { return defaultInstance; }
    public UserAchievementGroupProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<UserAchievementProto> getAchievementsList() { return achievements_; }
    public int getAchievementsCount() { return achievements_.size(); }
    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to count-1.
     */
    public UserAchievementProto getAchievements(int index) { return achievements_.get(index); }
    public int getGroupType() { return groupType_; }
    public String getName() { return name_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each achievement is written as its own field-1 entry, in list order.
        for (UserAchievementProto v : achievements_) output.writeMessage(1, v);
        if ((bits & 0x2) != 0) output.writeInt32(2, groupType_);
        if ((bits & 0x4) != 0) output.writeString(3, name_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (UserAchievementProto v : achievements_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, groupType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, name_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserAchievementGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserAchievementGroupProtoBuilder newBuilder() { return new UserAchievementGroupProtoBuilder(); }
    public UserAchievementGroupProtoBuilder newBuilderForType() { return newBuilder(); }
    public UserAchievementGroupProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserAchievementGroupProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
