package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OneTimeActionRequestBuilder extends GeneratedMessage.Builder<OneTimeActionRequestBuilder> {
    int bits;
    pl.lorletix.messages.GamificationActionRequestProto modelExtra_ = pl.lorletix.messages.GamificationActionRequestProto.getDefaultInstance();
    pl.lorletix.messages.GamificationSectionPoiRequestProto modelGamification_ = pl.lorletix.messages.GamificationSectionPoiRequestProto.getDefaultInstance();
    StatusRequestProto modelTotalKm_ = StatusRequestProto.getDefaultInstance();

    OneTimeActionRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public OneTimeActionRequestProto getDefaultInstanceForType() {
        return OneTimeActionRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public OneTimeActionRequestProto build() {
        OneTimeActionRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    OneTimeActionRequestProto buildParsed() throws InvalidProtocolBufferException {
        OneTimeActionRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public OneTimeActionRequestProto buildPartial() {
        OneTimeActionRequestProto result = new OneTimeActionRequestProto(this);
        result.bits = bits;
        result.modelExtra_ = modelExtra_;
        result.modelGamification_ = modelGamification_;
        result.modelTotalKm_ = modelTotalKm_;
        onBuilt();
        return result;
    }

    public OneTimeActionRequestBuilder mergeFrom(OneTimeActionRequestProto other) {
        if ((other.bits & 0x1) != 0) modelExtra_ = other.modelExtra_;
        if ((other.bits & 0x2) != 0) modelGamification_ = other.modelGamification_;
        if ((other.bits & 0x4) != 0) modelTotalKm_ = other.modelTotalKm_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OneTimeActionRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.GamificationActionRequestProtoBuilder sub1 = pl.lorletix.messages.GamificationActionRequestProto.newBuilder();
                    input.readMessage(sub1, registry);
                    modelExtra_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.GamificationSectionPoiRequestProtoBuilder sub2 = pl.lorletix.messages.GamificationSectionPoiRequestProto.newBuilder();
                    input.readMessage(sub2, registry);
                    modelGamification_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    StatusRequestBuilder sub3 = StatusRequestProto.newBuilder();
                    input.readMessage(sub3, registry);
                    modelTotalKm_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public OneTimeActionRequestBuilder setModelExtra(pl.lorletix.messages.GamificationActionRequestProto value) {
        if (value == null) throw new NullPointerException();
        modelExtra_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public OneTimeActionRequestBuilder setModelExtra(pl.lorletix.messages.GamificationActionRequestProtoBuilder builder) {
        return setModelExtra(builder.build());
    }

    public OneTimeActionRequestBuilder setModelGamification(pl.lorletix.messages.GamificationSectionPoiRequestProto value) {
        if (value == null) throw new NullPointerException();
        modelGamification_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public OneTimeActionRequestBuilder setModelGamification(pl.lorletix.messages.GamificationSectionPoiRequestProtoBuilder builder) {
        return setModelGamification(builder.build());
    }

    public OneTimeActionRequestBuilder setModelTotalKm(StatusRequestProto value) {
        if (value == null) throw new NullPointerException();
        modelTotalKm_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public OneTimeActionRequestBuilder setModelTotalKm(StatusRequestBuilder builder) {
        return setModelTotalKm(builder.build());
    }
}
