package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UndercoverProtoBuilder extends GeneratedMessage.Builder<UndercoverProtoBuilder> {
    int bits;
    pl.lorletix.proto.messages.CoordinatesProto coordinates_ = pl.lorletix.proto.messages.CoordinatesProto.getDefaultInstance();
    int undercoverType_ = 0;

    UndercoverProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public UndercoverProto getDefaultInstanceForType() {
        return UndercoverProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public UndercoverProto build() {
        UndercoverProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    UndercoverProto buildParsed() throws InvalidProtocolBufferException {
        UndercoverProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public UndercoverProto buildPartial() {
        UndercoverProto result = new UndercoverProto(this);
        result.bits = bits;
        result.coordinates_ = coordinates_;
        result.undercoverType_ = undercoverType_;
        onBuilt();
        return result;
    }

    public UndercoverProtoBuilder mergeFrom(UndercoverProto other) {
        if ((other.bits & 0x1) != 0) coordinates_ = other.coordinates_;
        if ((other.bits & 0x2) != 0) undercoverType_ = other.undercoverType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UndercoverProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.proto.messages.CoordinatesProtoBuilder sub1 = pl.lorletix.proto.messages.CoordinatesProto.newBuilder();
                    input.readMessage(sub1, registry);
                    coordinates_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 16:
                    undercoverType_ = input.readInt32();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UndercoverProtoBuilder setCoordinates(pl.lorletix.proto.messages.CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public UndercoverProtoBuilder setCoordinates(pl.lorletix.proto.messages.CoordinatesProtoBuilder builder) {
        return setCoordinates(builder.build());
    }

    public UndercoverProtoBuilder setUndercoverType(int value) {
        undercoverType_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }
}
