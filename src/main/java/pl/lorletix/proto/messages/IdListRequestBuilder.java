package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class IdListRequestBuilder extends GeneratedMessage.Builder<IdListRequestBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    List<Integer> ids_ = new ArrayList<Integer>();

    IdListRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public IdListRequestProto getDefaultInstanceForType() {
        return IdListRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public IdListRequestProto build() {
        IdListRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    IdListRequestProto buildParsed() throws InvalidProtocolBufferException {
        IdListRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public IdListRequestProto buildPartial() {
        IdListRequestProto result = new IdListRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.ids_ = Collections.unmodifiableList(new ArrayList<Integer>(ids_));
        onBuilt();
        return result;
    }

    public IdListRequestBuilder mergeFrom(IdListRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        ids_.addAll(other.ids_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public IdListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                    ids_.add(input.readInt32());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public IdListRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public IdListRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public IdListRequestBuilder addIds(int value) {
        ids_.add(value);
        onChanged();
        return this;
    }

    public IdListRequestBuilder addAllIds(Iterable<? extends Integer> values) {
        for (Integer v : values) addIds(v);
        return this;
    }
}
