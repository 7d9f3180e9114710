/*
 * Immutable error message with two optional strings, errorMessage and errorType, and an optional
 * int32 messageCode. Values are supplied by TicketResponseErrorProtoBuilder or read by parseFrom.
 * Presence bits, not values, decide which fields writeTo emits, in field-number order and followed
 * by unknown fields. getSerializedSize applies the same tests and caches the total.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TicketResponseErrorProto extends GeneratedMessage {
    private static final TicketResponseErrorProto defaultInstance = new TicketResponseErrorProto();
    /**
     * Presence mask: 0x1 errorMessage, 0x2 errorType, 0x4 messageCode.
     */
    int bits;
    String errorMessage_ = "";
    String errorType_ = "";
    int messageCode_;
    /**
     * Cached size, where -1 means not yet computed. It is never reset.
     */
    private int size = -1;

    private TicketResponseErrorProto() {
    }

    TicketResponseErrorProto(TicketResponseErrorProtoBuilder builder) { super(builder); }
    public static TicketResponseErrorProto getDefaultInstance() { return defaultInstance; }
    public TicketResponseErrorProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * With no descriptor, reflective access through this table throws
     * UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getErrorMessage() { return errorMessage_; }
    public String getErrorType() { return errorType_; }
    public int getMessageCode() { return messageCode_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, errorMessage_);
        if ((bits & 0x2) != 0) output.writeString(2, errorType_);
        if ((bits & 0x4) != 0) output.writeInt32(3, messageCode_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Strings cost the tag, the length varint and the UTF-8 bytes: errorType "E1" gives 1 + 1
        // + 2 = 4 bytes. An explicitly set empty string still costs 2.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, errorMessage_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, errorType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, messageCode_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input instead of returning a partial
     * message.
     */
    public static TicketResponseErrorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TicketResponseErrorProtoBuilder newBuilder() { return new TicketResponseErrorProtoBuilder(); }
    public TicketResponseErrorProtoBuilder newBuilderForType() { return newBuilder(); }
    public TicketResponseErrorProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TicketResponseErrorProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
