/*
 * Immutable message of three optional int32 values: achievementType_, value_ and valueDefault_
 * (fields 1 to 3), with presence bits 0x1, 0x2 and 0x4 in bits. UserAchievementProtoBuilder fills
 * these package-private fields in buildPartial. parseFrom decodes through a new builder, and
 * toBuilder copies this message into one. Getters return 0 for unset fields, so only the bits show
 * whether a field is present.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserAchievementProto extends GeneratedMessage {
    private static final UserAchievementProto defaultInstance = new UserAchievementProto();
    int bits;
    int achievementType_;
    int value_;
    int valueDefault_;
    /**
     * Cached serialized length, -1 until first computed and then reused on later calls.
     */
    private int size = -1;

    private UserAchievementProto() {
    }

    UserAchievementProto(UserAchievementProtoBuilder builder) { super(builder); }
    public static UserAchievementProto getDefaultInstance() { return defaultInstance; }
    public UserAchievementProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAchievementType() { return achievementType_; }
    public int getValue() { return value_; }
    public int getValueDefault() { return valueDefault_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A set field is written even when its value is 0, because the bit decides presence, not
        // the value.
        if ((bits & 0x1) != 0) output.writeInt32(1, achievementType_);
        if ((bits & 0x2) != 0) output.writeInt32(2, value_);
        if ((bits & 0x4) != 0) output.writeInt32(3, valueDefault_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeInt32Size counts the tag plus the varint, so a negative value costs a full
        // ten-byte varint plus its tag.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, achievementType_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, value_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, valueDefault_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserAchievementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserAchievementProtoBuilder newBuilder() { return new UserAchievementProtoBuilder(); }
    public UserAchievementProtoBuilder newBuilderForType() { return newBuilder(); }
    public UserAchievementProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserAchievementProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
