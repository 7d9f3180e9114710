/*
 * Holds a gamification action reply made of a message text, an operation type and a status type,
 * each present only when its bit (0x1, 0x2 or 0x4) is set in bits.
 * GamificationActionResponseProtoBuilder.buildPartial fills the fields, and parseFrom gets there
 * by parsing into a fresh builder. writeTo and getSerializedSize both walk the mask in field order
 * and then the unknown fields, so the cached size counts the same bytes that are written.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationActionResponseProto extends GeneratedMessage {
    /**
     * Empty shared instance with no bits set, returned by both default-instance getters.
     */
    private static final GamificationActionResponseProto defaultInstance = new GamificationActionResponseProto();
    int bits;
    String message_ = "";
    int operationType_;
    int statusType_;
    /**
     * Serialized-size cache that holds -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private GamificationActionResponseProto() {
    }

    GamificationActionResponseProto(GamificationActionResponseProtoBuilder builder) { super(builder); }
    public static GamificationActionResponseProto getDefaultInstance() { return defaultInstance; }
    public GamificationActionResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Getters do not look at bits and there are no presence queries, so callers cannot tell an
     * unset field from one set to its initial value.
     */
    public String getMessage() { return message_; }
    public int getOperationType() { return operationType_; }
    public int getStatusType() { return statusType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, message_);
        // writeInt32 writes a negative operation or status type as a ten-byte varint.
        if ((bits & 0x2) != 0) output.writeInt32(2, operationType_);
        if ((bits & 0x4) != 0) output.writeInt32(3, statusType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Reuses the size from an earlier call instead of recounting.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, message_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, operationType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, statusType_);
        // Unknown fields are added because writeTo emits them after the known ones.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GamificationActionResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Bytes that are not a valid message raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationActionResponseProtoBuilder newBuilder() { return new GamificationActionResponseProtoBuilder(); }
    public GamificationActionResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationActionResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GamificationActionResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
