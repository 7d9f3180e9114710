package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class PoiListResponseProtoBuilder extends GeneratedMessage.Builder<PoiListResponseProtoBuilder> {
    int bits;
    List<pl.lorletix.messages.PoiMessage> pois_ = new ArrayList<pl.lorletix.messages.PoiMessage>();

    PoiListResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public PoiListResponseProto getDefaultInstanceForType() {
        return PoiListResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public PoiListResponseProto build() {
        PoiListResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    PoiListResponseProto buildParsed() throws InvalidProtocolBufferException {
        PoiListResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public PoiListResponseProto buildPartial() {
        PoiListResponseProto result = new PoiListResponseProto(this);
        result.bits = bits;
        result.pois_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.PoiMessage>(pois_));
        onBuilt();
        return result;
    }

    public PoiListResponseProtoBuilder mergeFrom(PoiListResponseProto other) {
        pois_.addAll(other.pois_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PoiListResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.PoiMessageBuilder sub1 = pl.lorletix.messages.PoiMessage.newBuilder();
                    input.readMessage(sub1, registry);
                    pois_.add(sub1.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PoiListResponseProtoBuilder addPois(pl.lorletix.messages.PoiMessage value) {
        if (value == null) throw new NullPointerException();
        pois_.add(value);
        onChanged();
        return this;
    }

    public PoiListResponseProtoBuilder addPois(pl.lorletix.messages.PoiMessageBuilder builder) {
        return addPois(builder.build());
    }

    public PoiListResponseProtoBuilder addAllPois(Iterable<? extends pl.lorletix.messages.PoiMessage> values) {
        for (pl.lorletix.messages.PoiMessage v : values) addPois(v);
        return this;
    }
}
