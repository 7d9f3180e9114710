/*
 * Immutable request message carrying a header, a confirm flag and two int64 ids as fields 1 to 4,
 * with presence bits 0x1 to 0x8. Instances come either from the builder's buildPartial, which
 * fills the fields and bits after the constructor runs, or from the shared default instance.
 * writeTo and getSerializedSize emit only the fields whose bit is set, followed by any preserved
 * unknown fields. parseFrom and toBuilder both go through the builder's mergeFrom methods.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AutostopTrackOfferConfirmRequestProto extends GeneratedMessage {
    private static final AutostopTrackOfferConfirmRequestProto defaultInstance = new AutostopTrackOfferConfirmRequestProto();
    /**
     * Presence mask: a getter still returns the zero value or the default header when its bit is
     * clear, but writeTo omits that field.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    boolean confirm_;
    long creandiId_;
    long trackOfferId_;
    /**
     * Cached serialized length, where -1 means it has not been computed yet.
     */
    private int size = -1;

    private AutostopTrackOfferConfirmRequestProto() {
    }

    AutostopTrackOfferConfirmRequestProto(AutostopTrackOfferConfirmRequestProtoBuilder builder) { super(builder); }
    public static AutostopTrackOfferConfirmRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopTrackOfferConfirmRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public boolean getConfirm() { return confirm_; }
    public long getCreandiId() { return creandiId_; }
    public long getTrackOfferId() { return trackOfferId_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeBool(2, confirm_);
        if ((bits & 0x4) != 0) output.writeInt64(3, creandiId_);
        if ((bits & 0x8) != 0) output.writeInt64(4, trackOfferId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is memoized after the first call; buildPartial assigns every field before the
        // message is returned, so the cached value stays in step with writeTo.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Example: confirm set to true costs 2 bytes, one tag byte and one value byte, while a
        // negative id on the next line costs 11, since a negative int64 varint takes 10 bytes.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, confirm_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, creandiId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, trackOfferId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackOfferConfirmRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackOfferConfirmRequestProtoBuilder newBuilder() { return new AutostopTrackOfferConfirmRequestProtoBuilder(); }
    public AutostopTrackOfferConfirmRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AutostopTrackOfferConfirmRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopTrackOfferConfirmRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
