package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukResponseProtoBuilder extends GeneratedMessage.Builder<CukResponseProtoBuilder> {
    int bits;
    pl.lorletix.proto.messages.CukCarData car_ = pl.lorletix.proto.messages.CukCarData.getDefaultInstance();
    long carId_ = 0L;
    pl.lorletix.proto.messages.CukOfferData offer_ = pl.lorletix.proto.messages.CukOfferData.getDefaultInstance();
    int operationType_ = 0;
    int status_ = 0;
    long offerId_ = 0L;

    CukResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public CukResponseProto getDefaultInstanceForType() {
        return CukResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public CukResponseProto build() {
        CukResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    CukResponseProto buildParsed() throws InvalidProtocolBufferException {
        CukResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public CukResponseProto buildPartial() {
        CukResponseProto result = new CukResponseProto(this);
        result.bits = bits;
        result.car_ = car_;
        result.carId_ = carId_;
        result.offer_ = offer_;
        result.operationType_ = operationType_;
        result.status_ = status_;
        result.offerId_ = offerId_;
        onBuilt();
        return result;
    }

    public CukResponseProtoBuilder mergeFrom(CukResponseProto other) {
        if ((other.bits & 0x1) != 0) car_ = other.car_;
        if ((other.bits & 0x2) != 0) carId_ = other.carId_;
        if ((other.bits & 0x4) != 0) offer_ = other.offer_;
        if ((other.bits & 0x8) != 0) operationType_ = other.operationType_;
        if ((other.bits & 0x10) != 0) status_ = other.status_;
        if ((other.bits & 0x20) != 0) offerId_ = other.offerId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.proto.messages.CukCarDataBuilder sub1 = pl.lorletix.proto.messages.CukCarData.newBuilder();
                    input.readMessage(sub1, registry);
                    car_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 16:
                    carId_ = input.readInt64();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.proto.messages.CukOfferDataBuilder sub3 = pl.lorletix.proto.messages.CukOfferData.newBuilder();
                    input.readMessage(sub3, registry);
                    offer_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 32:
                    operationType_ = input.readInt32();
                    bits |= 0x8;
                    break;
                case 40:
                    status_ = input.readInt32();
                    bits |= 0x10;
                    break;
                case 48:
                    offerId_ = input.readInt64();
                    bits |= 0x20;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CukResponseProtoBuilder setCar(pl.lorletix.proto.messages.CukCarData value) {
        if (value == null) throw new NullPointerException();
        car_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public CukResponseProtoBuilder setCar(pl.lorletix.proto.messages.CukCarDataBuilder builder) {
        return setCar(builder.build());
    }

    public CukResponseProtoBuilder setCarId(long value) {
        carId_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public CukResponseProtoBuilder setOffer(pl.lorletix.proto.messages.CukOfferData value) {
        if (value == null) throw new NullPointerException();
        offer_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public CukResponseProtoBuilder setOffer(pl.lorletix.proto.messages.CukOfferDataBuilder builder) {
        return setOffer(builder.build());
    }

    public CukResponseProtoBuilder setOperationType(int value) {
        operationType_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public CukResponseProtoBuilder setStatus(int value) {
        status_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public CukResponseProtoBuilder setOfferId(long value) {
        offerId_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }
}
