package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UnregisteredRegisterFacebookRequestProtoBuilder extends GeneratedMessage.Builder<UnregisteredRegisterFacebookRequestProtoBuilder> {
    int bits;
    String email_ = "";
    String facebookId_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean newsletter_ = false;
    boolean receiveCommercialInfo_ = false;

    UnregisteredRegisterFacebookRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public UnregisteredRegisterFacebookRequestProto getDefaultInstanceForType() {
        return UnregisteredRegisterFacebookRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public UnregisteredRegisterFacebookRequestProto build() {
        UnregisteredRegisterFacebookRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    UnregisteredRegisterFacebookRequestProto buildParsed() throws InvalidProtocolBufferException {
        UnregisteredRegisterFacebookRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public UnregisteredRegisterFacebookRequestProto buildPartial() {
        UnregisteredRegisterFacebookRequestProto result = new UnregisteredRegisterFacebookRequestProto(this);
        result.bits = bits;
        result.email_ = email_;
        result.facebookId_ = facebookId_;
        result.header_ = header_;
        result.newsletter_ = newsletter_;
        result.receiveCommercialInfo_ = receiveCommercialInfo_;
        onBuilt();
        return result;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder mergeFrom(UnregisteredRegisterFacebookRequestProto other) {
        if ((other.bits & 0x1) != 0) email_ = other.email_;
        if ((other.bits & 0x2) != 0) facebookId_ = other.facebookId_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) newsletter_ = other.newsletter_;
        if ((other.bits & 0x10) != 0) receiveCommercialInfo_ = other.receiveCommercialInfo_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnregisteredRegisterFacebookRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    email_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    facebookId_ = input.readString();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 32:
                    newsletter_ = input.readBool();
                    bits |= 0x8;
                    break;
                case 40:
                    receiveCommercialInfo_ = input.readBool();
                    bits |= 0x10;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setFacebookId(String value) {
        if (value == null) throw new NullPointerException();
        facebookId_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setNewsletter(boolean value) {
        newsletter_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setReceiveCommercialInfo(boolean value) {
        receiveCommercialInfo_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }
}
