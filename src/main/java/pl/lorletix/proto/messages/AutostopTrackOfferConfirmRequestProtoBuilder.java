package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackOfferConfirmRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackOfferConfirmRequestProtoBuilder> {
    int bits;
    boolean confirm_ = false;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long trackOfferId_ = 0L;

    AutostopTrackOfferConfirmRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopTrackOfferConfirmRequestProto getDefaultInstanceForType() {
        return AutostopTrackOfferConfirmRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopTrackOfferConfirmRequestProto build() {
        AutostopTrackOfferConfirmRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopTrackOfferConfirmRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopTrackOfferConfirmRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopTrackOfferConfirmRequestProto buildPartial() {
        AutostopTrackOfferConfirmRequestProto result = new AutostopTrackOfferConfirmRequestProto(this);
        result.bits = bits;
        result.confirm_ = confirm_;
        result.creandiId_ = creandiId_;
        result.header_ = header_;
        result.trackOfferId_ = trackOfferId_;
        onBuilt();
        return result;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder mergeFrom(AutostopTrackOfferConfirmRequestProto other) {
        if ((other.bits & 0x1) != 0) confirm_ = other.confirm_;
        if ((other.bits & 0x2) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) trackOfferId_ = other.trackOfferId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackOfferConfirmRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    confirm_ = input.readBool();
                    bits |= 0x1;
                    break;
                case 16:
                    creandiId_ = input.readInt64();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 32:
                    trackOfferId_ = input.readInt64();
                    bits |= 0x8;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setConfirm(boolean value) {
        confirm_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setCreandiId(long value) {
        creandiId_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setTrackOfferId(long value) {
        trackOfferId_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }
}
