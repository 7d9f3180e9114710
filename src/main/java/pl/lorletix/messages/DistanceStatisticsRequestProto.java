/*
 * Wraps one optional header message as a distance statistics request and writes it in the protobuf
 * wire format. DistanceStatisticsRequestProtoBuilder sets header_ and its presence bit; the header
 * is written only when bit 0x1 is set, followed by any unknown fields kept from parsing. The wire
 * size is computed once and cached.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DistanceStatisticsRequestProto extends GeneratedMessage {
    private static final DistanceStatisticsRequestProto defaultInstance = new DistanceStatisticsRequestProto();
    /**
     * Bit 0x1 marks header_ as present.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Cached wire size; -1 means not yet computed.
     */
    private int size = -1;

    private DistanceStatisticsRequestProto() {
    }

    DistanceStatisticsRequestProto(DistanceStatisticsRequestProtoBuilder builder) { super(builder); }
    public static DistanceStatisticsRequestProto getDefaultInstance() { return defaultInstance; }
    public DistanceStatisticsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the default header when bit 0x1 is clear.
     */
    public CukHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Unknown fields go out last so a parse-then-write keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Stores the sum in the cache and returns it.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DistanceStatisticsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder with no required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DistanceStatisticsRequestProtoBuilder newBuilder() { return new DistanceStatisticsRequestProtoBuilder(); }
    public DistanceStatisticsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message into a new builder; this message stays unchanged.
     */
    public DistanceStatisticsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DistanceStatisticsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
