/*
 * Immutable request carrying a header plus creandiId and trackId as fields 1 to 3, with presence
 * bits 0x1, 0x2 and 0x4. It is populated only by its builder's buildPartial, or else it is the
 * shared default instance. Serialization writes the set fields in field-number order, then any
 * unknown fields kept from parsing.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AutostopTrackOfferRequestProto extends GeneratedMessage {
    private static final AutostopTrackOfferRequestProto defaultInstance = new AutostopTrackOfferRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    long trackId_;
    private int size = -1;

    private AutostopTrackOfferRequestProto() {
    }

    AutostopTrackOfferRequestProto(AutostopTrackOfferRequestProtoBuilder builder) { super(builder); }
    public static AutostopTrackOfferRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopTrackOfferRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public long getCreandiId() { return creandiId_; }
    public long getTrackId() { return trackId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        if ((bits & 0x4) != 0) output.writeInt64(3, trackId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached on the first call; the cached value includes unknown fields, which
        // are fixed once the message is built.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, trackId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackOfferRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Empty input yields a message with no bits set and every getter returning its default,
        // because readTag returns 0 at the end of input.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackOfferRequestProtoBuilder newBuilder() { return new AutostopTrackOfferRequestProtoBuilder(); }
    public AutostopTrackOfferRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AutostopTrackOfferRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopTrackOfferRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
