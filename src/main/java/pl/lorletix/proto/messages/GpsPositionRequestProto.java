/*
 * Immutable request that pairs a CukHeaderProto (field 1) with a GpsPositionProto (field 2). Both
 * are optional and tracked by bits 0x1 and 0x2. The builder fills them after construction,
 * serialization emits only the present ones, and the encoded size is cached after the first call.
 * parseFrom and toBuilder both go through GpsPositionRequestProtoBuilder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class GpsPositionRequestProto extends GeneratedMessage {
    private static final GpsPositionRequestProto defaultInstance = new GpsPositionRequestProto();
    /**
     * Presence mask: 0x1 header, 0x2 position. It is written only by the builder's buildPartial.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();
    /**
     * Holds -1 until getSerializedSize first runs. After that it keeps the summed length of the
     * present fields and the unknown fields.
     */
    private int size = -1;

    private GpsPositionRequestProto() {
    }

    GpsPositionRequestProto(GpsPositionRequestProtoBuilder builder) { super(builder); }
    public static GpsPositionRequestProto getDefaultInstance() { return defaultInstance; }
    public GpsPositionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public GpsPositionProto getPosition() { return position_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each nested message is written with its length prefix, and only when its bit is set. An
        // absent header emits nothing, not an empty message.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, position_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeMessageSize adds the tag and the length prefix to the nested message's own size,
        // so it matches what writeMessage emits.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, position_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GpsPositionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing fails with InvalidProtocolBufferException on malformed bytes. Otherwise a
        // message is returned without any completeness check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GpsPositionRequestProtoBuilder newBuilder() { return new GpsPositionRequestProtoBuilder(); }
    public GpsPositionRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public GpsPositionRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GpsPositionRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
