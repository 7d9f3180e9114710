package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OneTimeActionRequestProto extends GeneratedMessage {
    private static final OneTimeActionRequestProto defaultInstance = new OneTimeActionRequestProto();
    int bits;
    pl.lorletix.messages.GamificationActionRequestProto modelExtra_ = pl.lorletix.messages.GamificationActionRequestProto.getDefaultInstance();
    pl.lorletix.messages.GamificationSectionPoiRequestProto modelGamification_ = pl.lorletix.messages.GamificationSectionPoiRequestProto.getDefaultInstance();
    StatusRequestProto modelTotalKm_ = StatusRequestProto.getDefaultInstance();
    private int size = -1;

    private OneTimeActionRequestProto() {
    }

    OneTimeActionRequestProto(OneTimeActionRequestBuilder builder) {
        super(builder);
    }

    public static OneTimeActionRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public OneTimeActionRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasModelExtra() {
        return (bits & 0x1) != 0;
    }

    public pl.lorletix.messages.GamificationActionRequestProto getModelExtra() {
        return modelExtra_;
    }

    public boolean hasModelGamification() {
        return (bits & 0x2) != 0;
    }

    public pl.lorletix.messages.GamificationSectionPoiRequestProto getModelGamification() {
        return modelGamification_;
    }

    public boolean hasModelTotalKm() {
        return (bits & 0x4) != 0;
    }

    public StatusRequestProto getModelTotalKm() {
        return modelTotalKm_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, modelExtra_);
        if ((bits & 0x2) != 0) output.writeMessage(2, modelGamification_);
        if ((bits & 0x4) != 0) output.writeMessage(3, modelTotalKm_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, modelExtra_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, modelGamification_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, modelTotalKm_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OneTimeActionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OneTimeActionRequestBuilder newBuilder() {
        return new OneTimeActionRequestBuilder();
    }

    public OneTimeActionRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public OneTimeActionRequestBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected OneTimeActionRequestBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
