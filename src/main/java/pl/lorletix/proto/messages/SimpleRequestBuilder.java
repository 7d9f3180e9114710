package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SimpleRequestBuilder extends GeneratedMessage.Builder<SimpleRequestBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();

    SimpleRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public SimpleRequestProto getDefaultInstanceForType() {
        return SimpleRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SimpleRequestProto build() {
        SimpleRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    SimpleRequestProto buildParsed() throws InvalidProtocolBufferException {
        SimpleRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public SimpleRequestProto buildPartial() {
        SimpleRequestProto result = new SimpleRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public SimpleRequestBuilder mergeFrom(SimpleRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SimpleRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SimpleRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public SimpleRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }
}
