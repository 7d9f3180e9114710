/*
 * Immutable message with an optional string description (field 1, bit 0x1) and an optional int32
 * action type (field 2, bit 0x2). UserActionEventProtoBuilder.buildPartial fills its fields, and
 * parseFrom and toBuilder both go through a fresh builder. writeTo and getSerializedSize apply the
 * same bit checks, so the cached size matches the bytes written.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserActionEventProto extends GeneratedMessage {
    private static final UserActionEventProto defaultInstance = new UserActionEventProto();
    int bits;
    String description_ = "";
    int userActionType_;
    /**
     * Memoised serialized length, where -1 means not yet computed.
     */
    private int size = -1;

    private UserActionEventProto() {
    }

    UserActionEventProto(UserActionEventProtoBuilder builder) { super(builder); }
    public static UserActionEventProto getDefaultInstance() { return defaultInstance; }
    public UserActionEventProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getDescription() { return description_; }
    public int getUserActionType() { return userActionType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty description is still written when its bit is set, as a tag followed by a zero
        // length.
        if ((bits & 0x1) != 0) output.writeString(1, description_);
        if ((bits & 0x2) != 0) output.writeInt32(2, userActionType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeStringSize counts the UTF-8 byte length of the string, not its character count.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, description_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, userActionType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserActionEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserActionEventProtoBuilder newBuilder() { return new UserActionEventProtoBuilder(); }
    public UserActionEventProtoBuilder newBuilderForType() { return newBuilder(); }
    public UserActionEventProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserActionEventProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
