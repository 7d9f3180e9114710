/*
 * Wraps a single nested CukHeaderProto as field 1, marked present by bit 0x1. When that bit is
 * set, writeTo emits the header as a length-delimited embedded message, and getSerializedSize
 * counts it the same way before caching the total. Decoding and copying go through the builder
 * returned by newBuilder.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FlotisServiceStatusRequestProto extends GeneratedMessage {
    private static final FlotisServiceStatusRequestProto defaultInstance = new FlotisServiceStatusRequestProto();
    int bits;
    /**
     * Defaults to CukHeaderProto's default instance, so getHeader never returns null even when
     * field 1 is absent.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores the real count here.
     */
    private int size = -1;

    private FlotisServiceStatusRequestProto() {
    }

    FlotisServiceStatusRequestProto(FlotisServiceStatusRequestProtoBuilder builder) { super(builder); }
    public static FlotisServiceStatusRequestProto getDefaultInstance() { return defaultInstance; }
    public FlotisServiceStatusRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // writeMessage writes tag 10 (field 1, length-delimited), then the header's serialized
        // length, then the header's bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // The count includes the tag, the length prefix and the header's own serialized size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static FlotisServiceStatusRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding uses the builder's mergeFrom and then buildParsed. If data has no field 1, the
        // header stays at its default instance.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FlotisServiceStatusRequestProtoBuilder newBuilder() { return new FlotisServiceStatusRequestProtoBuilder(); }
    public FlotisServiceStatusRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder is filled from this message through mergeFrom, so the header and unknown
     * fields carry over.
     */
    public FlotisServiceStatusRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FlotisServiceStatusRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
