/*
 * Carries a header message and a track identifier string, each written only when its presence bit
 * is set, with unknown fields appended after them. Instances are built by
 * TrackDetailsRequestProtoBuilder, and parseFrom and toBuilder route through it. getSerializedSize
 * caches its result in size after the first call.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDetailsRequestProto extends GeneratedMessage {
    private static final TrackDetailsRequestProto defaultInstance = new TrackDetailsRequestProto();
    /**
     * 0x1 marks the header (field 1) and 0x2 the track id (field 2).
     */
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    String trackId_ = "";
    private int size = -1;

    private TrackDetailsRequestProto() {
    }

    TrackDetailsRequestProto(TrackDetailsRequestProtoBuilder builder) { super(builder); }
    public static TrackDetailsRequestProto getDefaultInstance() { return defaultInstance; }
    public TrackDetailsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ObdHeaderProto getHeader() { return header_; }
    /**
     * Returns the initial value when the track id was never set, because the mask is not
     * consulted.
     */
    public String getTrackId() { return trackId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // writeString encodes the string as UTF-8 with a varint length prefix.
        if ((bits & 0x2) != 0) output.writeString(2, trackId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // A string costs one tag byte, a varint length and its UTF-8 bytes, so a 5-character ASCII
        // id costs 1 + 1 + 5 = 7.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, trackId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TrackDetailsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TrackDetailsRequestProtoBuilder newBuilder() { return new TrackDetailsRequestProtoBuilder(); }
    public TrackDetailsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public TrackDetailsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TrackDetailsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
