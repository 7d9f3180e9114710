package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class EmptyRequestProtoBuilder extends GeneratedMessage.Builder<EmptyRequestProtoBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();

    EmptyRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public EmptyRequestProto getDefaultInstanceForType() {
        return EmptyRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public EmptyRequestProto build() {
        EmptyRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    EmptyRequestProto buildParsed() throws InvalidProtocolBufferException {
        EmptyRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public EmptyRequestProto buildPartial() {
        EmptyRequestProto result = new EmptyRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public EmptyRequestProtoBuilder mergeFrom(EmptyRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public EmptyRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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

    public EmptyRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public EmptyRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }
}
