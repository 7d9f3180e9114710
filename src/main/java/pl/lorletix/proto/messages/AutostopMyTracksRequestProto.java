/*
 * Immutable request message with an optional CukHeaderProto header and an optional long creandiId,
 * encoded and parsed in protobuf wire format. Its fields are filled by
 * AutostopMyTracksRequestProtoBuilder. The bits mask records which fields were set, and only those
 * are written or counted. getSerializedSize caches its result in size, which assumes the fields
 * stay fixed after construction.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AutostopMyTracksRequestProto extends GeneratedMessage {
    private static final AutostopMyTracksRequestProto defaultInstance = new AutostopMyTracksRequestProto();
    /**
     * Bit 0x1 marks header as set, and bit 0x2 marks creandiId.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    private int size = -1;

    private AutostopMyTracksRequestProto() {
    }

    AutostopMyTracksRequestProto(AutostopMyTracksRequestProtoBuilder builder) { super(builder); }
    public static AutostopMyTracksRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopMyTracksRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the default header instance, not null, when no header was set.
     */
    public CukHeaderProto getHeader() { return header_; }
    public long getCreandiId() { return creandiId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset header is omitted entirely, while a creandiId set to 0 is still written as
        // field 2.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: with only creandiId 1 set, the size is one tag byte plus one varint byte, 2
        // bytes in all, plus the unknown fields.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopMyTracksRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing goes through a fresh builder and buildParsed, which returns the partial result
        // as is.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopMyTracksRequestProtoBuilder newBuilder() { return new AutostopMyTracksRequestProtoBuilder(); }
    public AutostopMyTracksRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AutostopMyTracksRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopMyTracksRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
