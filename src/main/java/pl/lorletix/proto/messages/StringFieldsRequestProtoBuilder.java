package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class StringFieldsRequestProtoBuilder extends GeneratedMessage.Builder<StringFieldsRequestProtoBuilder> {
    int bits;
    String cardNumber_ = "";
    String couponCode_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String nick_ = "";

    StringFieldsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public StringFieldsRequestProto getDefaultInstanceForType() {
        return StringFieldsRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public StringFieldsRequestProto build() {
        StringFieldsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    StringFieldsRequestProto buildParsed() throws InvalidProtocolBufferException {
        StringFieldsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public StringFieldsRequestProto buildPartial() {
        StringFieldsRequestProto result = new StringFieldsRequestProto(this);
        result.bits = bits;
        result.cardNumber_ = cardNumber_;
        result.couponCode_ = couponCode_;
        result.header_ = header_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public StringFieldsRequestProtoBuilder mergeFrom(StringFieldsRequestProto other) {
        if ((other.bits & 0x1) != 0) cardNumber_ = other.cardNumber_;
        if ((other.bits & 0x2) != 0) couponCode_ = other.couponCode_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StringFieldsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    cardNumber_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    couponCode_ = input.readString();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 34:
                    nick_ = input.readString();
                    bits |= 0x8;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StringFieldsRequestProtoBuilder setCardNumber(String value) {
        if (value == null) throw new NullPointerException();
        cardNumber_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public StringFieldsRequestProtoBuilder setCouponCode(String value) {
        if (value == null) throw new NullPointerException();
        couponCode_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public StringFieldsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public StringFieldsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public StringFieldsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }
}
