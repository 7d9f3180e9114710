package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class UndercoverListResponseProtoBuilder extends GeneratedMessage.Builder<UndercoverListResponseProtoBuilder> {
    int bits;
    List<pl.lorletix.messages.UndercoverProto> undercovers_ = new ArrayList<pl.lorletix.messages.UndercoverProto>();

    UndercoverListResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public UndercoverListResponseProto getDefaultInstanceForType() {
        return UndercoverListResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public UndercoverListResponseProto build() {
        UndercoverListResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    UndercoverListResponseProto buildParsed() throws InvalidProtocolBufferException {
        UndercoverListResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public UndercoverListResponseProto buildPartial() {
        UndercoverListResponseProto result = new UndercoverListResponseProto(this);
        result.bits = bits;
        result.undercovers_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.UndercoverProto>(undercovers_));
        onBuilt();
        return result;
    }

    public UndercoverListResponseProtoBuilder mergeFrom(UndercoverListResponseProto other) {
        undercovers_.addAll(other.undercovers_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UndercoverListResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.UndercoverProtoBuilder sub1 = pl.lorletix.messages.UndercoverProto.newBuilder();
                    input.readMessage(sub1, registry);
                    undercovers_.add(sub1.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UndercoverListResponseProtoBuilder addUndercovers(pl.lorletix.messages.UndercoverProto value) {
        if (value == null) throw new NullPointerException();
        undercovers_.add(value);
        onChanged();
        return this;
    }

    public UndercoverListResponseProtoBuilder addUndercovers(pl.lorletix.messages.UndercoverProtoBuilder builder) {
        return addUndercovers(builder.build());
    }

    public UndercoverListResponseProtoBuilder addAllUndercovers(Iterable<? extends pl.lorletix.messages.UndercoverProto> values) {
        for (pl.lorletix.messages.UndercoverProto v : values) addUndercovers(v);
        return this;
    }
}
