/*
 * Holds a GamificationSectionPoi reply made of a message text, an operation type and a result
 * status, flagged by bits 0x1, 0x2 and 0x4. Instances come from
 * GamificationSectionPoiResponseProtoBuilder.buildPartial, either directly or after parseFrom has
 * run the builder's stream parser. writeTo and getSerializedSize test the same bits in field order
 * and finish with unknown fields, and the size is computed once and then served from a cache.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationSectionPoiResponseProto extends GeneratedMessage {
    /**
     * Shared empty instance with no bits set, returned by both default-instance getters.
     */
    private static final GamificationSectionPoiResponseProto defaultInstance = new GamificationSectionPoiResponseProto();
    int bits;
    String message_ = "";
    int operationType_;
    int resultStatus_;
    /**
     * Serialized-size cache, -1 until first computed.
     */
    private int size = -1;

    private GamificationSectionPoiResponseProto() {
    }

    GamificationSectionPoiResponseProto(GamificationSectionPoiResponseProtoBuilder builder) { super(builder); }
    public static GamificationSectionPoiResponseProto getDefaultInstance() { return defaultInstance; }
    public GamificationSectionPoiResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Getters ignore bits, so an unset field and one set to its initial value read the same.
     */
    public String getMessage() { return message_; }
    public int getOperationType() { return operationType_; }
    public int getResultStatus() { return resultStatus_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, message_);
        // writeInt32 encodes a negative operation type or result status as a ten-byte varint.
        if ((bits & 0x2) != 0) output.writeInt32(2, operationType_);
        if ((bits & 0x4) != 0) output.writeInt32(3, resultStatus_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size from an earlier call.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, message_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, operationType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, resultStatus_);
        // Unknown fields are counted because writeTo appends them.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GamificationSectionPoiResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses via a fresh builder. Malformed bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationSectionPoiResponseProtoBuilder newBuilder() { return new GamificationSectionPoiResponseProtoBuilder(); }
    public GamificationSectionPoiResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationSectionPoiResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GamificationSectionPoiResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
