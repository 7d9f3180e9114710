package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OrlenVitayRegisterCardRequestBuilder extends GeneratedMessage.Builder<OrlenVitayRegisterCardRequestBuilder> {
    int bits;
    String cardNumber_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String nick_ = "";

    OrlenVitayRegisterCardRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public OrlenVitayRegisterCardRequestProto getDefaultInstanceForType() {
        return OrlenVitayRegisterCardRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public OrlenVitayRegisterCardRequestProto build() {
        OrlenVitayRegisterCardRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    OrlenVitayRegisterCardRequestProto buildParsed() throws InvalidProtocolBufferException {
        OrlenVitayRegisterCardRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public OrlenVitayRegisterCardRequestProto buildPartial() {
        OrlenVitayRegisterCardRequestProto result = new OrlenVitayRegisterCardRequestProto(this);
        result.bits = bits;
        result.cardNumber_ = cardNumber_;
        result.header_ = header_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public OrlenVitayRegisterCardRequestBuilder mergeFrom(OrlenVitayRegisterCardRequestProto other) {
        if ((other.bits & 0x1) != 0) cardNumber_ = other.cardNumber_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OrlenVitayRegisterCardRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    nick_ = input.readString();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public OrlenVitayRegisterCardRequestBuilder setCardNumber(String value) {
        if (value == null) throw new NullPointerException();
        cardNumber_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public OrlenVitayRegisterCardRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public OrlenVitayRegisterCardRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public OrlenVitayRegisterCardRequestBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}
