package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class StatusRequestBuilder extends GeneratedMessage.Builder<StatusRequestBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    int status_ = 0;

    StatusRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public StatusRequestProto getDefaultInstanceForType() {
        return StatusRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public StatusRequestProto build() {
        StatusRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    StatusRequestProto buildParsed() throws InvalidProtocolBufferException {
        StatusRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public StatusRequestProto buildPartial() {
        StatusRequestProto result = new StatusRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public StatusRequestBuilder mergeFrom(StatusRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StatusRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                case 16:
                    status_ = input.readInt32();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StatusRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public StatusRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public StatusRequestBuilder setStatus(int value) {
        status_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }
}
