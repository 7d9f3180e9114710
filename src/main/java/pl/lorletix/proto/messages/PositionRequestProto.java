/*
 * Immutable request carrying an optional header and an optional GPS position. Each is serialized
 * as an embedded message only when its presence bit is set: 0x1 header as field 1, 0x2 position as
 * field 2. Instances are made by PositionRequestBuilder; parseFrom decodes bytes through a new
 * builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class PositionRequestProto extends GeneratedMessage {
    private static final PositionRequestProto defaultInstance = new PositionRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();
    /**
     * Holds the computed serialized length, -1 until first asked; nested message sizes are summed
     * on that first call.
     */
    private int size = -1;

    private PositionRequestProto() {
    }

    PositionRequestProto(PositionRequestBuilder builder) { super(builder); }
    public static PositionRequestProto getDefaultInstance() { return defaultInstance; }
    public PositionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public GpsPositionProto getPosition() { return position_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Sub-messages go out as length-delimited records, so writeMessage needs each one's size
        // before its bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, position_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Example: a position that is set but empty costs 2 bytes, the tag 18 and a length of 0.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, position_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PositionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PositionRequestBuilder newBuilder() { return new PositionRequestBuilder(); }
    public PositionRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder has no bits set, so mergeFrom takes both sub-messages by reference instead
     * of merging them.
     */
    public PositionRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PositionRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
