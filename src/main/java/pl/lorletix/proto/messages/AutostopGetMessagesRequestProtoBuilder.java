package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopGetMessagesRequestProtoBuilder extends GeneratedMessage.Builder<AutostopGetMessagesRequestProtoBuilder> {
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long messageDate_ = 0L;

    AutostopGetMessagesRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopGetMessagesRequestProto getDefaultInstanceForType() {
        return AutostopGetMessagesRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopGetMessagesRequestProto build() {
        AutostopGetMessagesRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopGetMessagesRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopGetMessagesRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopGetMessagesRequestProto buildPartial() {
        AutostopGetMessagesRequestProto result = new AutostopGetMessagesRequestProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.header_ = header_;
        result.messageDate_ = messageDate_;
        onBuilt();
        return result;
    }

    public AutostopGetMessagesRequestProtoBuilder mergeFrom(AutostopGetMessagesRequestProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) messageDate_ = other.messageDate_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopGetMessagesRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    creandiId_ = input.readInt64();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    messageDate_ = input.readInt64();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopGetMessagesRequestProtoBuilder setCreandiId(long value) {
        creandiId_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopGetMessagesRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopGetMessagesRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopGetMessagesRequestProtoBuilder setMessageDate(long value) {
        messageDate_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}
