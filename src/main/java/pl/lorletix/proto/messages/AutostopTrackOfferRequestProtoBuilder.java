package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackOfferRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackOfferRequestProtoBuilder> {
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long trackId_ = 0L;

    AutostopTrackOfferRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopTrackOfferRequestProto getDefaultInstanceForType() {
        return AutostopTrackOfferRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopTrackOfferRequestProto build() {
        AutostopTrackOfferRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopTrackOfferRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopTrackOfferRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopTrackOfferRequestProto buildPartial() {
        AutostopTrackOfferRequestProto result = new AutostopTrackOfferRequestProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.header_ = header_;
        result.trackId_ = trackId_;
        onBuilt();
        return result;
    }

    public AutostopTrackOfferRequestProtoBuilder mergeFrom(AutostopTrackOfferRequestProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) trackId_ = other.trackId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackOfferRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                    trackId_ = input.readInt64();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackOfferRequestProtoBuilder setCreandiId(long value) {
        creandiId_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopTrackOfferRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopTrackOfferRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopTrackOfferRequestProtoBuilder setTrackId(long value) {
        trackId_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}
