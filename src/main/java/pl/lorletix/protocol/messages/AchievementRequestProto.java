/*
 * Immutable protobuf message with six optional fields: a CukHeaderProto header, an int32 count, a
 * nick string, an int32 operation type, a byte payload and an int64 type. Instances come only from
 * the shared default instance or from AchievementRequestProtoBuilder.buildPartial, which fills the
 * package-private fields directly, and parseFrom runs bytes through a fresh builder. writeTo and
 * getSerializedSize test the same presence bits in field-number order, so the precomputed length
 * always matches the bytes written. Descriptor-based reflection is not available, so callers work
 * through the typed getters.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AchievementRequestProto extends GeneratedMessage {
    private static final AchievementRequestProto defaultInstance = new AchievementRequestProto();
    /**
     * Presence mask with one bit per field in field-number order: 0x1 header, 0x2 count, 0x4 nick,
     * 0x8 operationType, 0x10 payload, 0x20 type. The getters ignore it and return the field
     * default when a bit is clear.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int count_;
    String nick_ = "";
    int operationType_;
    ByteString payload_ = ByteString.EMPTY;
    long type_;
    /**
     * Memoised getSerializedSize result, -1 until first computed; it is never reset, so the fields
     * must stay unchanged after the first size call.
     */
    private int size = -1;

    private AchievementRequestProto() {
    }

    AchievementRequestProto(AchievementRequestProtoBuilder builder) { super(builder); }
    public static AchievementRequestProto getDefaultInstance() { return defaultInstance; }
    public AchievementRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Any library call that relies on descriptor reflection ends in UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getCount() { return count_; }
    public String getNick() { return nick_; }
    public int getOperationType() { return operationType_; }
    public ByteString getPayload() { return payload_; }
    public long getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence, not value, decides what is written: after setCount(0), tag 16 and a zero byte
        // are still emitted.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, count_);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        if ((bits & 0x8) != 0) output.writeInt32(4, operationType_);
        if ((bits & 0x10) != 0) output.writeBytes(5, payload_);
        if ((bits & 0x20) != 0) output.writeInt64(6, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, count_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, operationType_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBytesSize(5, payload_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, type_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AchievementRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AchievementRequestProtoBuilder newBuilder() { return new AchievementRequestProtoBuilder(); }
    public AchievementRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AchievementRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AchievementRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
