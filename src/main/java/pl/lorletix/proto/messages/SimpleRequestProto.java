/*
 * Immutable request carrying at most one CukHeaderProto header as field 1, plus any unknown fields
 * read with it. Apart from the default instance, values come from SimpleRequestBuilder. writeTo
 * and getSerializedSize test the same presence bit, so the size matches what gets written.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class SimpleRequestProto extends GeneratedMessage {
    private static final SimpleRequestProto defaultInstance = new SimpleRequestProto();
    /**
     * Bit 0x1 set means the header is present and will be written.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Cached size, -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private SimpleRequestProto() {
    }

    SimpleRequestProto(SimpleRequestBuilder builder) { super(builder); }
    public static SimpleRequestProto getDefaultInstance() { return defaultInstance; }
    public SimpleRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the default header when none was set, rather than null.
     */
    public CukHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset header contributes no bytes, so a request with no header and no unknown fields
        // serializes to zero bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A message field costs its tag, a length varint and the nested size; a 5-byte header
        // gives 1 + 1 + 5 = 7.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SimpleRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Bytes without a field-1 record yield a request whose header bit is clear.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SimpleRequestBuilder newBuilder() { return new SimpleRequestBuilder(); }
    public SimpleRequestBuilder newBuilderForType() { return newBuilder(); }
    public SimpleRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SimpleRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
