package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopSaveYanosikPhoneRequestProtoBuilder extends GeneratedMessage.Builder<AutostopSaveYanosikPhoneRequestProtoBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String phone_ = "";

    AutostopSaveYanosikPhoneRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopSaveYanosikPhoneRequestProto getDefaultInstanceForType() {
        return AutostopSaveYanosikPhoneRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopSaveYanosikPhoneRequestProto build() {
        AutostopSaveYanosikPhoneRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopSaveYanosikPhoneRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopSaveYanosikPhoneRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopSaveYanosikPhoneRequestProto buildPartial() {
        AutostopSaveYanosikPhoneRequestProto result = new AutostopSaveYanosikPhoneRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.phone_ = phone_;
        onBuilt();
        return result;
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder mergeFrom(AutostopSaveYanosikPhoneRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        if ((other.bits & 0x2) != 0) phone_ = other.phone_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSaveYanosikPhoneRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub1 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub1, registry);
                    header_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    phone_ = input.readString();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder setPhone(String value) {
        if (value == null) throw new NullPointerException();
        phone_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }
}
