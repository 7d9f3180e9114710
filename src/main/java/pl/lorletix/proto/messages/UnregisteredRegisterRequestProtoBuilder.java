package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UnregisteredRegisterRequestProtoBuilder extends GeneratedMessage.Builder<UnregisteredRegisterRequestProtoBuilder> {
    int bits;
    String email_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean newsletter_ = false;
    String password_ = "";
    boolean receiveCommercialInfo_ = false;

    UnregisteredRegisterRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public UnregisteredRegisterRequestProto getDefaultInstanceForType() {
        return UnregisteredRegisterRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public UnregisteredRegisterRequestProto build() {
        UnregisteredRegisterRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    UnregisteredRegisterRequestProto buildParsed() throws InvalidProtocolBufferException {
        UnregisteredRegisterRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public UnregisteredRegisterRequestProto buildPartial() {
        UnregisteredRegisterRequestProto result = new UnregisteredRegisterRequestProto(this);
        result.bits = bits;
        result.email_ = email_;
        result.header_ = header_;
        result.newsletter_ = newsletter_;
        result.password_ = password_;
        result.receiveCommercialInfo_ = receiveCommercialInfo_;
        onBuilt();
        return result;
    }

    public UnregisteredRegisterRequestProtoBuilder mergeFrom(UnregisteredRegisterRequestProto other) {
        if ((other.bits & 0x1) != 0) email_ = other.email_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) newsletter_ = other.newsletter_;
        if ((other.bits & 0x8) != 0) password_ = other.password_;
        if ((other.bits & 0x10) != 0) receiveCommercialInfo_ = other.receiveCommercialInfo_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnregisteredRegisterRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    newsletter_ = input.readBool();
                    bits |= 0x4;
                    break;
                case 34:
                    password_ = input.readString();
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

    public UnregisteredRegisterRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public UnregisteredRegisterRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public UnregisteredRegisterRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public UnregisteredRegisterRequestProtoBuilder setNewsletter(boolean value) {
        newsletter_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public UnregisteredRegisterRequestProtoBuilder setPassword(String value) {
        if (value == null) throw new NullPointerException();
        password_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public UnregisteredRegisterRequestProtoBuilder setReceiveCommercialInfo(boolean value) {
        receiveCommercialInfo_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }
}
