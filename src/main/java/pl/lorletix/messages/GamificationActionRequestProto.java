/*
 * Holds a gamification action request made of an optional nested header, a category number, an
 * email and an operation type, present according to bits 0x1, 0x2, 0x4 and 0x8. Values are filled
 * in by GamificationActionRequestProtoBuilder.buildPartial, and parseFrom reaches the same path
 * through the builder's stream parser. writeTo emits the set fields in field-number order followed
 * by unknown fields, and getSerializedSize adds up the same pieces once and caches the total.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationActionRequestProto extends GeneratedMessage {
    private static final GamificationActionRequestProto defaultInstance = new GamificationActionRequestProto();
    int bits;
    /**
     * Starts as the header's default instance, so getHeader never returns null even when bit 0x1
     * is clear.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int category_;
    String email_ = "";
    int operationType_;
    private int size = -1;

    private GamificationActionRequestProto() {
    }

    GamificationActionRequestProto(GamificationActionRequestProtoBuilder builder) { super(builder); }
    public static GamificationActionRequestProto getDefaultInstance() { return defaultInstance; }
    public GamificationActionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getCategory() { return category_; }
    /**
     * Email is the only field with a presence query. For the others, a zero value and an unset
     * field look the same to callers.
     */
    public boolean hasEmail() { return (bits & 0x4) != 0; }
    public String getEmail() { return email_; }
    public int getOperationType() { return operationType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // writeInt32 encodes a negative category or operation type as a ten-byte varint.
        if ((bits & 0x2) != 0) output.writeInt32(2, category_);
        if ((bits & 0x4) != 0) output.writeString(3, email_);
        if ((bits & 0x8) != 0) output.writeInt32(4, operationType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the size cached by an earlier call; -1 means nothing is cached yet.
        if (size != -1) return size;
        int n = 0;
        // computeMessageSize counts the tag, the length prefix and the header's own serialized
        // size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, category_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, email_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, operationType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GamificationActionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Builds through a fresh builder. Bytes that do not form a valid message raise
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationActionRequestProtoBuilder newBuilder() { return new GamificationActionRequestProtoBuilder(); }
    public GamificationActionRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationActionRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GamificationActionRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
