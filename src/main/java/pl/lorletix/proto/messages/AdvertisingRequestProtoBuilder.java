package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class AdvertisingRequestProtoBuilder extends GeneratedMessage.Builder<AdvertisingRequestProtoBuilder> {
    int bits;
    List<Integer> bannerPlacement_ = new ArrayList<Integer>();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();

    AdvertisingRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AdvertisingRequestProto getDefaultInstanceForType() {
        return AdvertisingRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AdvertisingRequestProto build() {
        AdvertisingRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AdvertisingRequestProto buildParsed() throws InvalidProtocolBufferException {
        AdvertisingRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AdvertisingRequestProto buildPartial() {
        AdvertisingRequestProto result = new AdvertisingRequestProto(this);
        result.bits = bits;
        result.bannerPlacement_ = Collections.unmodifiableList(new ArrayList<Integer>(bannerPlacement_));
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public AdvertisingRequestProtoBuilder mergeFrom(AdvertisingRequestProto other) {
        bannerPlacement_.addAll(other.bannerPlacement_);
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdvertisingRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    bannerPlacement_.add(input.readInt32());
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AdvertisingRequestProtoBuilder addBannerPlacement(int value) {
        bannerPlacement_.add(value);
        onChanged();
        return this;
    }

    public AdvertisingRequestProtoBuilder addAllBannerPlacement(Iterable<? extends Integer> values) {
        for (Integer v : values) addBannerPlacement(v);
        return this;
    }

    public AdvertisingRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AdvertisingRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }
}
