package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackOfferConfirmRequestProto extends GeneratedMessage {
    private static final AutostopTrackOfferConfirmRequestProto defaultInstance = new AutostopTrackOfferConfirmRequestProto();
    int bits;
    boolean confirm_ = false;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long trackOfferId_ = 0L;
    private int size = -1;

    private AutostopTrackOfferConfirmRequestProto() {
    }

    AutostopTrackOfferConfirmRequestProto(AutostopTrackOfferConfirmRequestProtoBuilder builder) {
        super(builder);
    }

    public static AutostopTrackOfferConfirmRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public AutostopTrackOfferConfirmRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasConfirm() {
        return (bits & 0x1) != 0;
    }

    public boolean getConfirm() {
        return confirm_;
    }

    public boolean hasCreandiId() {
        return (bits & 0x2) != 0;
    }

    public long getCreandiId() {
        return creandiId_;
    }

    public boolean hasHeader() {
        return (bits & 0x4) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasTrackOfferId() {
        return (bits & 0x8) != 0;
    }

    public long getTrackOfferId() {
        return trackOfferId_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, confirm_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        if ((bits & 0x4) != 0) output.writeMessage(3, header_);
        if ((bits & 0x8) != 0) output.writeInt64(4, trackOfferId_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, confirm_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, header_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, trackOfferId_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackOfferConfirmRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackOfferConfirmRequestProtoBuilder newBuilder() {
        return new AutostopTrackOfferConfirmRequestProtoBuilder();
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected AutostopTrackOfferConfirmRequestProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
