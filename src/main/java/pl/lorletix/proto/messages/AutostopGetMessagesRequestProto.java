/*
 * An immutable protobuf request with an optional CukHeaderProto header (field 1) and two optional
 * int64 values, creandiId (field 2) and messageDate (field 3). The `bits` mask (0x1, 0x2, 0x4)
 * marks which fields writeTo emits and getSerializedSize counts, in field-number order, before any
 * unknown fields. Instances come from its builder or from parseFrom, and the byte total is
 * computed once and cached.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AutostopGetMessagesRequestProto extends GeneratedMessage {
    private static final AutostopGetMessagesRequestProto defaultInstance = new AutostopGetMessagesRequestProto();
    int bits;
    /**
     * The header starts as its shared default instance, so getHeader never returns null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    long messageDate_;
    private int size = -1;

    private AutostopGetMessagesRequestProto() {
    }

    AutostopGetMessagesRequestProto(AutostopGetMessagesRequestProtoBuilder builder) { super(builder); }
    public static AutostopGetMessagesRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopGetMessagesRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Returns 0 when the field was never set; the class offers no presence test to tell that apart
     * from an explicit 0.
     */
    public long getCreandiId() { return creandiId_; }
    public long getMessageDate() { return messageDate_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Nested as a length-delimited message: tag, then length, then the header's own bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        if ((bits & 0x4) != 0) output.writeInt64(3, messageDate_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: a header of 20 bytes counts 1 tag byte plus 1 length byte plus 20, so 22 bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        // Example: a messageDate of 1000 counts 1 tag byte plus 2 varint bytes, so 3 bytes.
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, messageDate_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopGetMessagesRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding is delegated to a new builder; any field missing from the bytes keeps its
        // default value and an unset bit.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopGetMessagesRequestProtoBuilder newBuilder() { return new AutostopGetMessagesRequestProtoBuilder(); }
    public AutostopGetMessagesRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AutostopGetMessagesRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopGetMessagesRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
