/*
 * Defines an immutable response holding one optional int status, written only when its presence
 * bit is set. The message is filled through its builder, which parseFrom uses to read bytes, and
 * its serialized size is computed once and cached. Reflection through an accessor table throws.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditShortResponseProto extends GeneratedMessage {
    private static final AutostopTrackEditShortResponseProto defaultInstance = new AutostopTrackEditShortResponseProto();
    /**
     * Only bit 0x1, for status, is used.
     */
    int bits;
    int status_;
    /**
     * -1 marks the size as not yet computed.
     */
    private int size = -1;

    private AutostopTrackEditShortResponseProto() {
    }

    AutostopTrackEditShortResponseProto(AutostopTrackEditShortResponseProtoBuilder builder) { super(builder); }
    public static AutostopTrackEditShortResponseProto getDefaultInstance() { return defaultInstance; }
    public AutostopTrackEditShortResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Status is written only when bit 0x1 is set, so an unset status produces an empty body.
        if ((bits & 0x1) != 0) output.writeInt32(1, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // For example, a status of 5 takes 2 bytes, while a negative status takes 11 because int32
        // varints are sign-extended to ten bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackEditShortResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Empty input is valid and yields a message with no status bit.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackEditShortResponseProtoBuilder newBuilder() { return new AutostopTrackEditShortResponseProtoBuilder(); }
    public AutostopTrackEditShortResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The copy has the same bit and value as this message.
     */
    public AutostopTrackEditShortResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopTrackEditShortResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
