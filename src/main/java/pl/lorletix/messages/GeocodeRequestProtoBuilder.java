package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GeocodeRequestProtoBuilder extends GeneratedMessage.Builder<GeocodeRequestProtoBuilder> {
    int bits;
    String address_ = "";
    pl.lorletix.proto.messages.CoordinatesProto coordinates_ = pl.lorletix.proto.messages.CoordinatesProto.getDefaultInstance();
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String language_ = "";

    GeocodeRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public GeocodeRequestProto getDefaultInstanceForType() {
        return GeocodeRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public GeocodeRequestProto build() {
        GeocodeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    GeocodeRequestProto buildParsed() throws InvalidProtocolBufferException {
        GeocodeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public GeocodeRequestProto buildPartial() {
        GeocodeRequestProto result = new GeocodeRequestProto(this);
        result.bits = bits;
        result.address_ = address_;
        result.coordinates_ = coordinates_;
        result.header_ = header_;
        result.language_ = language_;
        onBuilt();
        return result;
    }

    public GeocodeRequestProtoBuilder mergeFrom(GeocodeRequestProto other) {
        if ((other.bits & 0x1) != 0) address_ = other.address_;
        if ((other.bits & 0x2) != 0) coordinates_ = other.coordinates_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) language_ = other.language_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GeocodeRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    address_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.proto.messages.CoordinatesProtoBuilder sub2 = pl.lorletix.proto.messages.CoordinatesProto.newBuilder();
                    input.readMessage(sub2, registry);
                    coordinates_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    CukHeaderProtoBuilder sub3 = CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 34:
                    language_ = input.readString();
                    bits |= 0x8;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GeocodeRequestProtoBuilder setAddress(String value) {
        if (value == null) throw new NullPointerException();
        address_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public GeocodeRequestProtoBuilder setCoordinates(pl.lorletix.proto.messages.CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public GeocodeRequestProtoBuilder setCoordinates(pl.lorletix.proto.messages.CoordinatesProtoBuilder builder) {
        return setCoordinates(builder.build());
    }

    public GeocodeRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public GeocodeRequestProtoBuilder setHeader(CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public GeocodeRequestProtoBuilder setLanguage(String value) {
        if (value == null) throw new NullPointerException();
        language_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }
}
