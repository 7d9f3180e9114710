package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OneTimeActionResponseProtoBuilder extends GeneratedMessage.Builder<OneTimeActionResponseProtoBuilder> {
    int bits;
    pl.lorletix.messages.GamificationActionResponseProto modelExtra_ = pl.lorletix.messages.GamificationActionResponseProto.getDefaultInstance();
    pl.lorletix.messages.GamificationSectionPoiResponseProto modelGamification_ = pl.lorletix.messages.GamificationSectionPoiResponseProto.getDefaultInstance();
    ResultCodeResponseProto modelTotalKm_ = ResultCodeResponseProto.getDefaultInstance();

    OneTimeActionResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public OneTimeActionResponseProto getDefaultInstanceForType() {
        return OneTimeActionResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public OneTimeActionResponseProto build() {
        OneTimeActionResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    OneTimeActionResponseProto buildParsed() throws InvalidProtocolBufferException {
        OneTimeActionResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public OneTimeActionResponseProto buildPartial() {
        OneTimeActionResponseProto result = new OneTimeActionResponseProto(this);
        result.bits = bits;
        result.modelExtra_ = modelExtra_;
        result.modelGamification_ = modelGamification_;
        result.modelTotalKm_ = modelTotalKm_;
        onBuilt();
        return result;
    }

    public OneTimeActionResponseProtoBuilder mergeFrom(OneTimeActionResponseProto other) {
        if ((other.bits & 0x1) != 0) modelExtra_ = other.modelExtra_;
        if ((other.bits & 0x2) != 0) modelGamification_ = other.modelGamification_;
        if ((other.bits & 0x4) != 0) modelTotalKm_ = other.modelTotalKm_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OneTimeActionResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.GamificationActionResponseProtoBuilder sub1 = pl.lorletix.messages.GamificationActionResponseProto.newBuilder();
                    input.readMessage(sub1, registry);
                    modelExtra_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.GamificationSectionPoiResponseProtoBuilder sub2 = pl.lorletix.messages.GamificationSectionPoiResponseProto.newBuilder();
                    input.readMessage(sub2, registry);
                    modelGamification_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    ResultCodeResponseProtoBuilder sub3 = ResultCodeResponseProto.newBuilder();
                    input.readMessage(sub3, registry);
                    modelTotalKm_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public OneTimeActionResponseProtoBuilder setModelExtra(pl.lorletix.messages.GamificationActionResponseProto value) {
        if (value == null) throw new NullPointerException();
        modelExtra_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public OneTimeActionResponseProtoBuilder setModelExtra(pl.lorletix.messages.GamificationActionResponseProtoBuilder builder) {
        return setModelExtra(builder.build());
    }

    public OneTimeActionResponseProtoBuilder setModelGamification(pl.lorletix.messages.GamificationSectionPoiResponseProto value) {
        if (value == null) throw new NullPointerException();
        modelGamification_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public OneTimeActionResponseProtoBuilder setModelGamification(pl.lorletix.messages.GamificationSectionPoiResponseProtoBuilder builder) {
        return setModelGamification(builder.build());
    }

    public OneTimeActionResponseProtoBuilder setModelTotalKm(ResultCodeResponseProto value) {
        if (value == null) throw new NullPointerException();
        modelTotalKm_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public OneTimeActionResponseProtoBuilder setModelTotalKm(ResultCodeResponseProtoBuilder builder) {
        return setModelTotalKm(builder.build());
    }
}
