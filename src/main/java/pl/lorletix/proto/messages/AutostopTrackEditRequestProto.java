/*
 * Defines an immutable track-edit request with four optional fields: a header, a creandiId number,
 * an int edit type and a track message. Presence is kept in the bits mask, and only set fields are
 * serialized, in field-number order. The message is filled only by its builder. parseFrom sends
 * bytes through the builder's stream mergeFrom, and buildParsed copies the fields in without
 * validation. Reflection through an accessor table throws.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.CukHeaderProto;

public final class AutostopTrackEditRequestProto extends GeneratedMessage {
    private static final AutostopTrackEditRequestProto defaultInstance = new AutostopTrackEditRequestProto();
    /**
     * Bits: 0x1 header, 0x2 creandiId, 0x4 editType, 0x8 track; the builder uses the same layout.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    int editType_;
    AutostopRouteProto track_ = AutostopRouteProto.getDefaultInstance();
    /**
     * -1 marks the size as not yet computed; once stored it is returned unchanged.
     */
    private int size = -1;

    private AutostopTrackEditRequestProto() {
    }

    AutostopTrackEditRequestProto(AutostopTrackEditRequestProtoBuilder builder) { super(builder); }
    public static AutostopTrackEditRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopTrackEditRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * There are no descriptors, so reflective field access fails here.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public long getCreandiId() { return creandiId_; }
    public int getEditType() { return editType_; }
    public AutostopRouteProto getTrack() { return track_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        // An edit type set to 0 is still written, because the bit, not the value, decides.
        if ((bits & 0x4) != 0) output.writeInt32(3, editType_);
        if ((bits & 0x8) != 0) output.writeMessage(4, track_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        // For example, with only editType = 3 set the body is 2 bytes: one tag byte and one varint
        // byte.
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, editType_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, track_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackEditRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Only malformed bytes fail; an absent field simply leaves its default and its bit clear.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackEditRequestProtoBuilder newBuilder() { return new AutostopTrackEditRequestProtoBuilder(); }
    public AutostopTrackEditRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The fresh builder has no bits, so nested header and track values are taken over by reference
     * rather than merged.
     */
    public AutostopTrackEditRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopTrackEditRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
