package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class AdvertisingResponseProtoBuilder extends GeneratedMessage.Builder<AdvertisingResponseProtoBuilder> {
    int bits;
    List<pl.lorletix.messages.AdvertisingProto> advertisings_ = new ArrayList<pl.lorletix.messages.AdvertisingProto>();

    AdvertisingResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AdvertisingResponseProto getDefaultInstanceForType() {
        return AdvertisingResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AdvertisingResponseProto build() {
        AdvertisingResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AdvertisingResponseProto buildParsed() throws InvalidProtocolBufferException {
        AdvertisingResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AdvertisingResponseProto buildPartial() {
        AdvertisingResponseProto result = new AdvertisingResponseProto(this);
        result.bits = bits;
        result.advertisings_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.AdvertisingProto>(advertisings_));
        onBuilt();
        return result;
    }

    public AdvertisingResponseProtoBuilder mergeFrom(AdvertisingResponseProto other) {
        advertisings_.addAll(other.advertisings_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AdvertisingResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.AdvertisingProtoBuilder sub1 = pl.lorletix.messages.AdvertisingProto.newBuilder();
                    input.readMessage(sub1, registry);
                    advertisings_.add(sub1.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AdvertisingResponseProtoBuilder addAdvertisings(pl.lorletix.messages.AdvertisingProto value) {
        if (value == null) throw new NullPointerException();
        advertisings_.add(value);
        onChanged();
        return this;
    }

    public AdvertisingResponseProtoBuilder addAdvertisings(pl.lorletix.messages.AdvertisingProtoBuilder builder) {
        return addAdvertisings(builder.build());
    }

    public AdvertisingResponseProtoBuilder addAllAdvertisings(Iterable<? extends pl.lorletix.messages.AdvertisingProto> values) {
        for (pl.lorletix.messages.AdvertisingProto v : values) addAdvertisings(v);
        return this;
    }
}
